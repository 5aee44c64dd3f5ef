// Stand-in for an R8-merged supplier class; kind 17 is Tink's per-thread SecureRandom (the only kind called).
package locals;

import java.security.SecureRandom;

public final class IndexedSupplier extends ThreadLocal<Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 17) {
            SecureRandom random = new SecureRandom();
            random.nextLong();
            return random;
        }
        throw new UnsupportedOperationException("supplier kind " + kind);
    }
}
