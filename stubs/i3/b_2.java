// Stand-in for the R8 name of androidx.sqlite's SupportSQLiteDatabase (not on the build path); no members called.
package i3;

public interface b_2 {
}
