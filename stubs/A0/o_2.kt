// Stand-in for Compose UI's DrawModifierNode as decompiled code implements it: draw takes the
// content draw scope as a plain argument (the served interface has it as a receiver).
package A0

interface o_2 {
    fun draw(scope: n0.c_2)

    fun onMeasureResultChanged()
}
