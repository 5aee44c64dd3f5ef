// Stand-in for Tink's KeysetManager under its renamed name: holds the current keyset handle.
package keysets;

import callbacks.TaskCallback;

public final class KeysetHolder {
    private final TaskCallback handle;

    public KeysetHolder(TaskCallback handle) {
        this.handle = handle;
    }

    public TaskCallback getHandle() {
        return handle;
    }
}
