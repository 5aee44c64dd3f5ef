package app.alert;

import java.util.Arrays;

public final class CertificateBytes extends PendingWork {
    public final byte[] bytes;

    public CertificateBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
