package database;

import java.io.Closeable;

/**
 * Close releases whatever the helper opened, as required by Closeable.
 */
public interface SupportOpenHelper extends Closeable {
    i3.b_2 getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
