// Stand-in for the R8 hashCode helper of Kotlin data classes: adds a string's hash, then multiplies.
package hashing;

public final class HashCodes {
    private HashCodes() {}

    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
