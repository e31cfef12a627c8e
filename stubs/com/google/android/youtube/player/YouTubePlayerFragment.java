/*
 * Stand-in for the YouTube Android Player API's player fragment: the real one plays through the
 * YouTube app's player service, which no JVM can host. As with the real API, a player starts only
 * when the YouTube app is installed; its view is a plain dark area with a "Fullscreen" button.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.youtube.player.internal.PlayerService;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    private static final String STATE_VIDEO_ID = "video_id";
    private static final String STATE_START_MILLIS = "start_millis";

    /** The developer key. */
    public String developerKey;
    /** Told whether the player could be initialized. */
    public YouTubePlayer.OnInitializedListener onInitializedListener;

    /** The player, once initialized. */
    public YouTubePlayerImpl player;
    private Bundle savedPlayerState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedPlayerState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());
        view.setBackgroundColor(Color.rgb(33, 33, 33));
        Button fullscreen = new Button(getActivity());
        fullscreen.setText("Fullscreen");
        fullscreen.setOnClickListener(v -> {
            if (player != null) {
                player.toggleFullscreen();
            }
        });
        view.addView(fullscreen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null && player.service.videoId != null) {
            outState.putString(STATE_VIDEO_ID, player.service.videoId);
            outState.putInt(STATE_START_MILLIS, player.service.startMillis);
        }
    }

    /**
     * Initializes the player with the developer key and tells the listener the outcome; a player
     * that comes back with its saved video is reported as restored.
     */
    public void initialize() {
        // Runs at once and only checks that the package is installed. The real initialize takes
        // the key and listener as arguments, rejects an empty key and connects to the YouTube
        // service asynchronously, and it can also report a disabled or outdated app.
        try {
            getActivity().getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            onInitializedListener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        PlayerService service = new PlayerService();
        boolean restored = savedPlayerState != null && savedPlayerState.containsKey(STATE_VIDEO_ID);
        if (restored) {
            service.videoId = savedPlayerState.getString(STATE_VIDEO_ID);
            service.startMillis = savedPlayerState.getInt(STATE_START_MILLIS);
        }
        player = new YouTubePlayerImpl(service);
        onInitializedListener.onInitializationSuccess(this, player, restored);
    }
}
