package app.crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class TruncatedHmac implements primitives.Mac {
    public final prf.Prf mac;
    public final int tagSize;

    public TruncatedHmac(prf.Prf mac, int tagSize) throws GeneralSecurityException {
        this.mac = mac;
        this.tagSize = tagSize;
        // Tags shorter than 10 bytes are rejected.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // A trial computation at construction makes an unsupported tag size fail here instead of
        // on first use.
        mac.compute(tagSize, new byte[0]);
    }

    @Override
    public final void verifyTag(byte[] tag, byte[] data) throws GeneralSecurityException {
        byte[] other = computeTag(data);
        // MessageDigest.isEqual compares in time independent of where the bytes differ. Tags of a
        // different length fail.
        if (!MessageDigest.isEqual(other, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeTag(byte[] data) throws GeneralSecurityException {
        return mac.compute(tagSize, data);
    }
}
