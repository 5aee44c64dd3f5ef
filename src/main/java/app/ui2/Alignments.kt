package app.ui2

/** The tic-tac-toe board's cell-click callback type, under the name the restart lambda casts it to. */
typealias Alignments = (Int) -> Unit
