// Stand-in for the R8-named Media3 Format: m is the sample MIME type.
package androidx.media3.common;

public class b_2 {
    public String m;
}
