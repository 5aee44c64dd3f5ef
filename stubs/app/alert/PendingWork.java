// Stand-in for Play services' certificate-data base class under its renamed name: keeps the
// 25-byte prefix hash and compares certificates by their full bytes.
package app.alert;

import java.util.Arrays;

public abstract class PendingWork {
    private final int prefixHash;

    protected PendingWork(byte[] prefix) {
        this.prefixHash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return prefixHash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PendingWork && Arrays.equals(getBytes(), ((PendingWork) other).getBytes());
    }
}
