/*
 * Shows a tutorial video in an embedded YouTube player fragment beneath a toolbar that has an up
 * button. onCreate writes the developer key and listener straight into the fragment and then
 * initializes it. The player then calls onInitializationSuccess, which cues the video from a
 * string resource on first setup or resumes playback on a restored player. Toggling fullscreen may
 * show an interstitial ad, and a failed initialization shows a recovery dialog when the error
 * allows one.
 */
package de.elsalia.timewarpscan.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.internal.Preconditions;
import com.google.android.youtube.player.internal.UncheckedRemoteException;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;

import de.elsalia.timewarpscan.R;

import e.d.d.n.ErrorReporter;
import e.d.d.x.AdUtils;
import e.g.c.z.d.FullscreenListener;
import e.g.c.PremiumStatus;

import f.a.a.d0.AdType;
import f.a.a.e0.a.AdManager;

public class TutorialActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener, FullscreenListener {
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Registered before any video is loaded so every fullscreen toggle reaches onFullscreen.
        player.setOnFullscreenListener(this);
        if (!wasRestored) {
            String videoId = getString(R.string.tutorial_video_id);
            // The cast exposes the player's service directly; its checked RemoteException is
            // rethrown unchecked because this callback cannot declare it.
            YouTubePlayerImpl playerImpl = (YouTubePlayerImpl) player;
            try {
                playerImpl.service.cueVideo(videoId, 0);
            } catch (RemoteException e) {
                throw new UncheckedRemoteException(e);
            }
        } else {
            // A restored player keeps its earlier video, so only playback is resumed here.
            YouTubePlayerImpl playerImpl = (YouTubePlayerImpl) player;
            try {
                playerImpl.service.play();
            } catch (RemoteException e) {
                throw new UncheckedRemoteException(e);
            }
        }
    }

    @Override
    public void onFullscreen(boolean fullscreen) {
        // The fullscreen flag is ignored, so an ad can appear on both entering and leaving
        // fullscreen, but only for non-premium users with interstitials enabled.
        if (!PremiumStatus.isPremium()) {
            if (!AdUtils.isDisabled(AdType.INTERSTITIAL)) {
                AdManager.getInstance().showInterstitial(this, false);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Any exception from building or showing the dialog is handed to the reporter instead of
        // escaping the callback.
        try {
            if (result.isUserRecoverableError()) {
                result.getErrorDialog(this, 1).show();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        try {
            // The platform FragmentManager is used because YouTubePlayerFragment is a framework
            // fragment.
            YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.tutorial_video_fragment);
            String developerKey = getString(R.string.tutorial_video_view_developer_key);
            // An empty key throws into the catch below, so initialize is skipped and no video
            // loads.
            Preconditions.checkNotEmpty(developerKey, "Developer key cannot be null or empty");
            youTubePlayerFragment.developerKey = developerKey;
            youTubePlayerFragment.onInitializedListener = this;
            youTubePlayerFragment.initialize();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
