// Stand-in for Media3's C constants (scrambled name): the DRM scheme UUIDs this project's code compares.
package androidx.media3.common;

import java.util.UUID;

public final class g_2 {
    /** ClearKey. */
    public static final UUID c = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
    /** Widevine. */
    public static final UUID d = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    /** PlayReady. */
    public static final UUID e = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");

    private g_2() {
    }
}
