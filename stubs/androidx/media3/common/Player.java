// Stand-in for Media3's Player interface: only the type this project's code passes around; its Listener has only the callbacks this project's code calls, all no-ops by default.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface Player {

    /** Media3's Player.Listener. */
    interface Listener {

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void x(int playbackState, boolean playWhenReady) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void f(int reason, boolean playWhenReady) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onCues(List cues) {
        }
    }
}
