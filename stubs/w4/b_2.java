// Stand-in for Play services' R8-named Clock interface (not served).
package w4;

public interface b_2 {
}
