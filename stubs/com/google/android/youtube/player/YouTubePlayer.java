/*
 * Stand-in for the YouTube Android Player API's player interface, with the members that the app
 * calls.
 */
package com.google.android.youtube.player;

import e.g.c.z.d.FullscreenListener;

public interface YouTubePlayer {

    /**
     * The real method takes YouTubePlayer.OnFullscreenListener instead.
     */
    void setOnFullscreenListener(FullscreenListener listener);

    /** What hands out players: the player fragment. */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
