// R8 name of foundation's lazy-grid span layout provider (internal to the served library): b(lineIndex)
// is the line's configuration.
package F

abstract class y_2 {
    abstract fun b(lineIndex: Int): C2.e_2
}
