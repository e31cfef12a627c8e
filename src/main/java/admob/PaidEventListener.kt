/*
 * Reports each paid event of one interstitial ad to the shared Core analytics.
 */
package admob

import core.Core
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

internal class PaidEventListener(
  private val adUnit: AdUnitInfo,
  private val ad: InterstitialAd
) : OnPaidEventListener {
  override fun onPaidEvent(adValue: AdValue) {
    // The adapter class name is read when the event fires, from the ad's response info at that
    // time.
    Core.getInstance().analytics.onPaidEvent(adUnit.adUnitId, adValue, ad.responseInfo.mediationAdapterClassName)
  }
}
