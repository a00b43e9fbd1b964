// Stand-in for Media3's Consumer: the callback this project's code implements.
package androidx.media3.common.util;

public interface Consumer {

    void accept(Object value);
}
