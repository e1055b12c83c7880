package app.common.lib.core.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One shared player for short sounds. The caller pauses or releases mediaPlayer itself.
 */
public class MediaPlayerUtil {

    public static MediaPlayer mediaPlayer;

    /**
     * Releases any earlier player, then plays the raw resource rawId in a loop until the caller
     * pauses it. mediaPlayer is null when the resource cannot be played.
     */
    public static void play(Context context, int rawId) {
        if (mediaPlayer != null) {
            // Releasing before replacing means repeated calls leave at most one player holding
            // native resources.
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context, rawId);
        // MediaPlayer.create returns null when the resource cannot be prepared, and setLooping on
        // null would throw.
        if (mediaPlayer == null) return;
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
