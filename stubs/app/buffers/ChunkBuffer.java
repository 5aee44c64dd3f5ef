// Stand-in for an SDK growable buffer created with an initial capacity.
package app.buffers;

public final class ChunkBuffer {
    public byte[] data;
    public int size;

    public ChunkBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
