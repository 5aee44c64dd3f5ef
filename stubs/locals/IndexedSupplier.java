// Stand-in for a thread-local supplier that R8 merged under this name; kind 17 gives each thread its own SecureRandom.
package locals;

import java.security.SecureRandom;

public final class IndexedSupplier extends ThreadLocal<Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind != 17) {
            throw new UnsupportedOperationException("supplier kind " + kind);
        }
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    }
}
