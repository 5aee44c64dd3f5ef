// Stand-in for a Compose animation class under its R8 name (not identified; an animation spec by
// its position): only passed through to the restart target N3.p0_2.h.
package G

class x_2
