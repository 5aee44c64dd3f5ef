// Stand-in for Tink's IndCpaCipher under an R8 name: the cipher half of encrypt-then-MAC (see IvCipher).
package app.crypto;

public interface CbnFactory {
}
