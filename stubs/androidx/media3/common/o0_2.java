// Stand-in for Media3's PlaybackParameters (scrambled name): speed a, pitch b, scaled microseconds per millisecond c.
package androidx.media3.common;

public final class o0_2 {

    public static final o0_2 d = new o0_2(1.0f, 1.0f);

    public final float a;
    public final float b;
    public final int c;

    public o0_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
        this.c = Math.round(speed * 1000.0f);
    }
}
