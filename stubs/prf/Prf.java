// Stand-in for Tink's Prf interface under a renamed package: outputLength bytes of PRF output over data.
package prf;

import java.security.GeneralSecurityException;

public interface Prf {
    byte[] compute(int outputLength, byte[] data) throws GeneralSecurityException;
}
