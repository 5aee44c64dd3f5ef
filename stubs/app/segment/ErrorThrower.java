// Stand-in for Media3's LoaderErrorThrower under a renamed name.
package app.segment;

public interface ErrorThrower {
    void maybeThrowError() throws java.io.IOException;
}
