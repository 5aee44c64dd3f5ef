// Stand-in for the R8 hashCode helper of Kotlin data classes: adds a string's hash (0 for null), then multiplies.
package hashing;

public final class HashCodes {
    private HashCodes() {}

    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
