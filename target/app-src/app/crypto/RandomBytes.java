package app.crypto;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final locals.IndexedSupplier SECURE_RANDOM = new locals.IndexedSupplier(17);

    public static byte[] generate(int size) {
        byte[] rand = new byte[size];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(rand);
        return rand;
    }
}
