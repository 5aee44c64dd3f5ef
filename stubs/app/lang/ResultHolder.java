// Stand-in for a coroutine-frame result holder (Kotlin Ref.ObjectRef shape).
package app.lang;

public final class ResultHolder {
    public Object element;
}
