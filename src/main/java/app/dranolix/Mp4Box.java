/*
 * An immutable value for one MP4 box found by parseBoxes: its four-character type, the absolute
 * offset where its payload starts after the header, and the exclusive absolute offset where it
 * ends. Equality and hashing use all three fields.
 */
package app.dranolix;

// 内部小结构：一个盒子
public final class Mp4Box {
    public final String type;
    public final long contentStart;
    public final long end;

    public Mp4Box(long contentStart, long end, String type) {
        this.type = type;
        this.contentStart = contentStart;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4Box)) {
            return false;
        }
        Mp4Box other = (Mp4Box) o;
        return type.equals(other.type) && contentStart == other.contentStart && end == other.end;
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode() * 31;
        result = (Long.hashCode(contentStart) + result) * 31;
        return Long.hashCode(end) + result;
    }

    @Override
    public final String toString() {
        return "Mp4Box(type=" + type + ", contentStart=" + contentStart + ", end=" + end + ")";
    }
}
