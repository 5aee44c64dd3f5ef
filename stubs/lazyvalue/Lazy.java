// Stand-in for the R8-renamed kotlin.Lazy seen from Java: a value built on first access.
package lazyvalue;

public interface Lazy {
    Object getValue();
}
