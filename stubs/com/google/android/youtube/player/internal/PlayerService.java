/*
 * Stand-in for the YouTube app's player service, which the real player calls across processes
 * (hence RemoteException): it keeps the cued video, its start time and whether it plays.
 */
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public class PlayerService {

    public String videoId;
    public int startMillis;
    public boolean playing;

    /** Cues the video at the given time without playing it. */
    public void cueVideo(String videoId, int startMillis) throws RemoteException {
        this.videoId = videoId;
        this.startMillis = startMillis;
        playing = false;
    }

    /** Plays the cued video. */
    public void play() throws RemoteException {
        playing = true;
    }
}
