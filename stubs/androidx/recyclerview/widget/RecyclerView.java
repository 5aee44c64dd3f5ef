// Stand-in for AndroidX RecyclerView (Google Maven, not served here): only exceptionLabel(), the
// identifying text its crash messages append.
package androidx.recyclerview.widget;

public class RecyclerView {
    public String exceptionLabel() {
        return " " + super.toString();
    }
}
