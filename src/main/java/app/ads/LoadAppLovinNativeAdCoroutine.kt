/*
 * Loads one AppLovin MAX native ad and resolves the caller's cont with a Resource. An ADMOB
 * provider or an empty ad unit id resolves it with an error at once. Otherwise a MaxNativeAdLoader
 * receives a revenue listener and a NativeAdListener that share loadErrorCallback. loadAd then
 * starts the request while an inner suspendCancellableCoroutine waits. The override of f wraps the
 * loader and the loaded ad in AppLovinNativeAd, or reports an error when the ad is null.
 */
package app.ads

import applovin.AdRevenueListener
import applovin.AppLovinNativeAd
import applovin.NativeAdListener
import billing.Resource
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import config.AdConfig.AdProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.scheduling.g_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun loadAppLovinNativeAd(
    adManager: AdManager,
    adUnitId: String,
    isRevenue: Boolean,
    cont: CancellableContinuation<Resource<AppLovinNativeAd>>
) {
    when (adManager.adProvider) {
        AdProvider.ADMOB ->
            cont.resume(
                Resource.Error(
                    IllegalStateException(
                        "This function is used to load AppLovin native apps only. " +
                                "For AdMob use loadAndGetNativeAd()"
                    )
                )
            )

        AdProvider.APPLOVIN -> {
            // An empty id fails before any loader is created.
            if (adUnitId.isEmpty()) {
                cont.resume(
                    Resource.Error(IllegalStateException("No ad unitId defined"))
                )
            } else {
                val application = adManager.application
                val loadErrorCallback = object : AdLoadErrorCallback() {
                    override fun onError(error: LoadError) {
                        // Both the revenue listener and the native ad listener hold this callback,
                        // so an error from either resolves cont with that error's message.
                        cont.resume(Resource.Error(IllegalStateException(error.message)))
                    }
                }
                val listener = object : g_2() {
                    override fun f(loader: MaxNativeAdLoader, ad: MaxAd?) {
                        // A result that arrives after cont was cancelled or already resumed is
                        // ignored.
                        if (cont.isActive) {
                            if (ad == null) {
                                cont.resume(
                                    Resource.Error(
                                        IllegalStateException("The ad is empty")
                                    )
                                )
                            } else {
                                cont.resume(
                                    Resource.Success(
                                        AppLovinNativeAd(
                                            nativeAdLoader = loader,
                                            ad = ad
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // The inner continuation goes only to NativeAdListener, and the value this call
                // returns is discarded, so the caller gets its result only through cont.
                suspendCancellableCoroutine<Resource<AppLovinNativeAd>> { continuation ->
                    try {
                        MaxNativeAdLoader(adUnitId, application).run {
                            setRevenueListener(
                                AdRevenueListener(
                                    isRevenue = isRevenue,
                                    onLoadErrorCallback = loadErrorCallback
                                )
                            )
                            setNativeAdListener(
                                NativeAdListener(
                                    adLoadedListener = listener,
                                    nativeAdLoader = this,
                                    onLoadErrorCallback = loadErrorCallback,
                                    cont = continuation
                                )
                            )
                            // The load starts only after both listeners are attached to this
                            // loader.
                            loadAd()
                        }
                    } catch (e: Exception) {
                        // A failure while building or starting the loader resolves both the inner
                        // wait and cont with that exception.
                        if (continuation.isActive) continuation.resume(Resource.Error(e))
                        if (cont.isActive) cont.resume(Resource.Error(e))
                    }
                }
            }
        }

        else -> Unit
    }
}
