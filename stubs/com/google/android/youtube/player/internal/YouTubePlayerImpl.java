/*
 * Stand-in for the YouTube Android Player API's player: service is the player service that it
 * calls; fullscreen changes go to the registered listener.
 */
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;
import e.g.c.z.d.FullscreenListener;

public final class YouTubePlayerImpl implements YouTubePlayer {

    public final PlayerService service;
    private FullscreenListener fullscreenListener;
    private boolean fullscreen;

    public YouTubePlayerImpl(PlayerService service) {
        this.service = service;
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
