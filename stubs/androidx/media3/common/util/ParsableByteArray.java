// Stand-in for Media3's ParsableByteArray: the few readers this project's code calls, implemented for real.
package androidx.media3.common.util;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int length) {
        this.data = new byte[length];
        this.limit = length;
    }

    public void reset(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
        limit = length;
    }

    /**
     * No range check here, unlike Media3, which rejects a position outside 0 to limit with
     * IllegalArgumentException.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * Also unchecked, so the position can pass limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads a 4-byte synchsafe integer (7 bits per byte). */
    public int readSynchSafeInt() {
        int value = (data[position] & 0x7F) << 21 | (data[position + 1] & 0x7F) << 14
                | (data[position + 2] & 0x7F) << 7 | (data[position + 3] & 0x7F);
        position += 4;
        return value;
    }
}
