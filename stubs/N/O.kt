// Stand-in for Compose foundation's TextFieldSelectionManager (internal): only passed on to the
// text field selection handle (a.b_2.b).
package N

class O
