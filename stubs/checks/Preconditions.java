// Stand-in for AndroidX core's Preconditions under a renamed name.
package checks;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
