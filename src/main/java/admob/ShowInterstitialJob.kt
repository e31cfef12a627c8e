/*
 * Waits for the manager's first non-null load result, then shows the loaded interstitial on the
 * given activity or reports the load failure to the optional listener. Unless the show gate is
 * closed, both paths clear the manager's current ad and call afterShow.
 */
package admob

import android.app.Activity
import ads.AdShowError
import ads.AdShowParams
import results.LoadResult
import core.Core
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.scheduling.g_2

internal class ShowInterstitialJob(
  private val manager: AdMobInterstitialManager,
  private val withDelay: Boolean,
  private val activity: Activity,
  private val showParams: AdShowParams,
  private val reloadOnShow: Boolean,
  private val listener: g_2?
) {
  suspend fun run() {

    // Suspends until a non-null result arrives; other result kinds do nothing.
    when (val result = manager.loadResults.filterNotNull().first()) {
      is LoadResult.Success -> {
        // Assumes a successful load holds an InterstitialAd; any other type throws here.
        val ad = result.ad as InterstitialAd
        // Showing is not allowed right now; keep the loaded ad for later
        if (!Core.getInstance().adShowGate().isOpen()) return
        manager.currentAd.value = null
        // Set before show so the events from this show reach the listener.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
          override fun onAdFailedToShowFullScreenContent(error: AdError) {
            listener?.d(AdShowError(error.code, error.message, error.domain))
          }

          override fun onAdDismissedFullScreenContent() {
            listener?.c()
          }

          override fun onAdShowedFullScreenContent() {
            listener?.e()
          }

          override fun onAdClicked() {
            listener?.b()
          }

          override fun onAdImpression() {
          }
        }

        if (withDelay) {
          delay(1000)
        }

        ad.show(activity)
        // Runs as soon as show returns, not when the ad is dismissed.
        manager.afterShow(activity, showParams, reloadOnShow)
      }

      is LoadResult.Error -> {
        manager.currentAd.value = null
        // Load errors carry code -1 and domain "undefined"; the message is empty when the error is
        // null.
        listener?.d(
          AdShowError(-1, result.error?.message.orEmpty(), "undefined")
        )
        manager.afterShow(activity, showParams, reloadOnShow)
      }

      else -> {
      }
    }
  }
}
