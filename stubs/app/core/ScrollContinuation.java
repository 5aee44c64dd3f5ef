// Stand-in for the Kotlin continuation of a scroll call under a renamed name.
package app.core;

public interface ScrollContinuation extends kotlin.coroutines.Continuation<Object> {
}
