// Stand-in for the Huawei ad-choices open result callback; holds its owner.
package app.callbacks;

public final class ChoicesResultCallback {
    public final Object owner;

    public ChoicesResultCallback(Object owner) {
        this.owner = owner;
    }
}
