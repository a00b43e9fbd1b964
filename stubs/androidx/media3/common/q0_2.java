// Stand-in for Media3's Player.Listener (scrambled name): only the callbacks this project's code calls; all no-ops by default.
package androidx.media3.common;

import java.util.List;

public interface q0_2 {

    default void e(boolean isLoading) {
    }

    default void x(int playbackState, boolean playWhenReady) {
    }

    default void j(int playbackState) {
    }

    default void f(int reason, boolean playWhenReady) {
    }

    default void b(int playbackSuppressionReason) {
    }

    default void F(boolean isPlaying) {
    }

    default void n(PlaybackParameters playbackParameters) {
    }

    default void A(PlaybackException error) {
    }

    default void C(PlaybackException error) {
    }

    default void u(Tracks tracks) {
    }

    default void D(int width, int height) {
    }

    default void o(i0_2 mediaMetadata) {
    }

    default void k(e_2 audioAttributes) {
    }

    default void y(x1.c_2 cueGroup) {
    }

    default void s(k0_2 value) {
    }

    default void v(List list) {
    }
}
