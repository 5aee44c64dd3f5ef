// Stand-in for a library class under its R8 name (which one is unknown): only created here as the
// receiver of T3.a_2.
package T3

class b_2
