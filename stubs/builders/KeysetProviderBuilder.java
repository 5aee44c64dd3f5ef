// Stand-in for Tink's AndroidKeysetManager.Builder under its renamed name: the settings a keyset provider reads.
package builders;

public final class KeysetProviderBuilder {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object keysetHolder;
}
