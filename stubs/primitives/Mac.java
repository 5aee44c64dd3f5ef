// Stand-in for Tink's Mac primitive interface under a renamed package.
package primitives;

import java.security.GeneralSecurityException;

public interface Mac {
    byte[] computeTag(byte[] data) throws GeneralSecurityException;

    void verifyTag(byte[] tag, byte[] data) throws GeneralSecurityException;
}
