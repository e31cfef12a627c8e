/*
 * Stand-in for the YouTube Android Player API's player: b is its player service; fullscreen
 * changes go to the registered listener.
 */
package e.d.b.h.a.g;

import e.d.b.h.a.YouTubePlayer;
import e.g.c.z.d.FullscreenListener;

public final class l_2 implements YouTubePlayer {

    public final PlayerService b;
    private FullscreenListener fullscreenListener;
    private boolean fullscreen;

    public l_2(PlayerService b) {
        this.b = b;
    }

    @Override
    public void setOnFullscreenListener(FullscreenListener listener) {
        fullscreenListener = listener;
    }

    /** Enters or leaves fullscreen, as the player's button does, and tells the listener. */
    public void toggleFullscreen() {
        fullscreen = !fullscreen;
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreen(fullscreen);
        }
    }
}
