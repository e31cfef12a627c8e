/*
 * Stand-in for the ad manager (the ad SDK is not served): shows no ad, but records and logs each
 * interstitial it is asked to show, with the activity it was asked for.
 */
package f.a.a.e0.a;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public final List<Activity> interstitialsShown = new ArrayList<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, boolean forced) {
        interstitialsShown.add(activity);
        Log.i("AdManager", "Interstitial for " + activity.getClass().getSimpleName());
    }
}
