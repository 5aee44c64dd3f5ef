// Stand-in for kotlin.coroutines.Continuation under a renamed package.
package app.suspend;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
