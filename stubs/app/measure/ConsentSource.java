// Stand-in for the GMS measurement consent source under a renamed name, with the one-character code it is stored as.
package app.measure;

public enum ConsentSource {
    UNSET('0'), REMOTE_DEFAULT('1'), REMOTE_DELEGATION('2'), MANIFEST('3'), INITIALIZATION('4'), API('5'), CHILD_ACCOUNT('6');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
