package app.buffer;

import java.nio.ByteBuffer;

public class ShortBuffer {
    public ByteBuffer buffer;
    public int length;
    public int offset;
    public int position;

    public ShortBuffer() {
        IntArrayTable current = IntArrayTable.instance;
        if (current == null) {
            IntArrayTable.instance = new IntArrayTable(0);
        }
    }

    // Reads a short at the given index, or 0 when the index is past the length
    public final int readShort(int index) {
        return index < this.length ? (int) this.buffer.getShort(this.offset + index) : 0;
    }
}
