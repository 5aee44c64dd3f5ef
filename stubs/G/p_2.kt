// Stand-in for a Compose animation class under its R8 name (not identified): only passed through
// to the restart target A4.g_2.g.
package G

class p_2
