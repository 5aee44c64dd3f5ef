// Stand-in for Tink's shaded protobuf-lite ByteString under its R8 name: an immutable byte array.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class h_2 {
    private final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && Arrays.equals(bytes, ((h_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
