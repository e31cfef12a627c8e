/*
 * Drives TutorialActivity under Robolectric and reads the results from the YouTube player
 * fragment, the ad manager, the premium flag and the error reporter, which expose their state as
 * public fields or statics. Whether the YouTube package is installed decides whether the player
 * initializes or fails with SERVICE_MISSING. reset clears the shared static state after each test,
 * so one test's premium flag, disabled ads, interstitials or errors don't carry over to the next.
 */
package de.elsalia.timewarpscan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.youtube.player.YouTubePlayerFragment;

import de.elsalia.timewarpscan.R;
import e.d.d.n.ErrorReporter;
import e.d.d.x.AdUtils;
import e.g.c.PremiumStatus;
import f.a.a.d0.AdType;
import f.a.a.e0.a.AdManager;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @After
    public void reset() {
        PremiumStatus.setPremium(false);
        AdUtils.DISABLED.clear();
        AdManager.getInstance().interstitialsShown.clear();
        ErrorReporter.getInstance().reported.clear();
    }

    /**
     * The player fragment's initialize looks this package up; without it the activity gets an
     * initialization failure.
     */
    private static void installYouTube() {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
    }

    private static YouTubePlayerFragment player(TutorialActivity activity) {
        // The player is a framework Fragment, so it is found through getFragmentManager, not the
        // support manager.
        return (YouTubePlayerFragment) activity.getFragmentManager().findFragmentById(R.id.tutorial_video_fragment);
    }

    @Test
    public void opensWithToolbarAndCuesTheTutorialAtZero() {
        installYouTube();
        TutorialActivity activity = Robolectric.setupActivity(TutorialActivity.class);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Setting the title through the support action bar and reading it from the toolbar shows
        // that the toolbar is that action bar.
        activity.getSupportActionBar().setTitle("Tutorial");
        assertEquals("Tutorial", toolbar.getTitle());
        assertNotNull("Up is shown", toolbar.getNavigationIcon());
        YouTubePlayerFragment fragment = player(activity);
        assertEquals(activity.getString(R.string.tutorial_video_view_developer_key), fragment.developerKey);
        // The video comes cued from its string resource at 0 ms and is not playing.
        assertEquals(activity.getString(R.string.tutorial_video_id), fragment.player.service.videoId);
        assertEquals(0, fragment.player.service.startMillis);
        assertFalse(fragment.player.service.playing);
    }

    @Test
    public void recreatedScreenResumesThePlayer() {
        installYouTube();
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        // recreate saves state, so the fragment stores the cued video id and time, and the new
        // fragment initializes with wasRestored true.
        controller.recreate();

        YouTubePlayerFragment fragment = player(controller.get());
        // A restored player is expected to play again, with the same video.
        assertTrue(fragment.player.service.playing);
        assertEquals(controller.get().getString(R.string.tutorial_video_id), fragment.player.service.videoId);
    }

    @Test
    public void withoutYouTubeAppTheErrorDialogShows() {
        // No YouTube package is installed here, so initialization fails and an error dialog must
        // be showing.
        Robolectric.setupActivity(TutorialActivity.class);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void failureWhileShowingTheErrorIsReported() {
        TutorialActivity activity = Robolectric.setupActivity(TutorialActivity.class);

        // A null result makes the failure path throw NullPointerException; the activity catches it
        // and reports it exactly once instead of crashing.
        activity.onInitializationFailure(player(activity), null);

        assertEquals(1, ErrorReporter.getInstance().reported.size());
        assertTrue(ErrorReporter.getInstance().reported.get(0) instanceof NullPointerException);
    }

    @Test
    public void fullscreenShowsAnInterstitialOnlyToFreeUsersWithInterstitialsOn() {
        installYouTube();
        TutorialActivity activity = Robolectric.setupActivity(TutorialActivity.class);
        ArrayList<View> buttons = new ArrayList<>();
        player(activity).getView().findViewsWithText(buttons, "Fullscreen", View.FIND_VIEWS_WITH_TEXT);
        View fullscreen = buttons.get(0);

        // Each click toggles fullscreen, on and then off, and each shows one interstitial to a
        // free user with interstitials enabled, so two are recorded, the first with this activity.
        fullscreen.performClick();
        fullscreen.performClick();
        assertEquals(2, AdManager.getInstance().interstitialsShown.size());
        assertSame(activity, AdManager.getInstance().interstitialsShown.get(0));

        // A premium user, then a free user with INTERSTITIAL disabled, click once each; neither
        // gets an interstitial, so the count stays at 2.
        PremiumStatus.setPremium(true);
        fullscreen.performClick();
        PremiumStatus.setPremium(false);
        AdUtils.DISABLED.add(AdType.INTERSTITIAL);
        fullscreen.performClick();
        assertEquals(2, AdManager.getInstance().interstitialsShown.size());
    }

    @Test
    public void upFinishesTheScreen() {
        TutorialActivity activity = Robolectric.setupActivity(TutorialActivity.class);

        // android.R.id.home is the Up button's item id; handling it finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(activity.isFinishing());
    }
}
