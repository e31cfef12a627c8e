/*
 * Starts the ad SDK chosen by adManager.adProvider on an IO coroutine and emits true on
 * adManager.isInitialized once it finishes or gives up. For AdMob it suspends on the
 * MobileAds.initialize callback. For AppLovin it moves to the Main dispatcher, sets privacy flags,
 * test device ids and the "max" mediation provider, then waits for AppLovinInitListener. Both
 * paths are capped at 9 s, log the outcome and stamp the startup profile's end time before
 * emitting.
 */
package app.ads

import android.util.Log
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import config.AdConfig.AdProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class InitAdSdkScopeCoroutine(
    private val adManager: AdManager
) {
    /**
     * The returned Job lets the caller cancel initialization, and the ensureActive checks then
     * stop the isInitialized emission.
     */
    fun launchIn(scope: CoroutineScope): Job {
        return scope.launch(Dispatchers.IO) {
            initAdSdk()
        }
    }

    private suspend fun CoroutineScope.initAdSdk() {
        // Providers other than ADMOB and APPLOVIN reach the else branch and emit nothing.
        when (adManager.adProvider) {
            AdProvider.ADMOB -> {
                val initStatus = try {
                    // Waits at most 9 s; a timeout or any other exception falls back to the empty
                    // status, so isInitialized is still emitted, unless the Job was cancelled.
                    withTimeout(9000L) {
                        initMobileAds()
                    }
                } catch (e: Exception) {
                    // A cancelled caller ends here instead of reporting initialization.
                    ensureActive()
                    adManager.logger().b("AdManager: initialize timeout!")
                    EmptyInitializationStatus.EMPTY
                }
                recordStartupEnd()
                adManager.isInitialized.emit(true)
                Log.d("ROBIN_TEST", "initializeAdSDK finished: ")
                // Writes one name:state line per adapter; with EMPTY the map has no entries, so
                // only the header is logged.
                adManager.logger().a("AdManager with AdMob initialized:\n" +
                        initStatus.adapterStatusMap.entries
                            .fold(StringBuilder()) { builder, entry ->
                                builder.apply {
                                    append("${entry.key}:${entry.value.initializationState}")
                                    append('\n')
                                }
                            }.toString())
            }

            AdProvider.APPLOVIN -> {
                try {
                    // Same 9 s cap as AdMob; completion is emitted whether or not initialization
                    // finished, unless the Job was cancelled.
                    withTimeout(9000L) {
                        awaitAppLovinInit()
                    }
                } catch (e: Exception) {
                    ensureActive()
                    adManager.logger().b("AppLovinManager: initialize timeout!")
                }
                adManager.logger().a("AdManager with AppLovin initialized")
                recordStartupEnd()
                adManager.isInitialized.emit(true)
            }

            else -> Unit
        }
    }
    /**
     * The isActive check drops a callback that arrives after withTimeout has cancelled the wait.
     */
    private suspend fun initMobileAds(): InitializationStatus {
        return suspendCancellableCoroutine { cont ->
            MobileAds.initialize(adManager.application) { initStatus ->
                if (cont.isActive) {
                    cont.resume(initStatus)
                }
            }
        }
    }

    /**
     * startAppLovin runs on Main as a child of the enclosing scope, and cont is resumed only at
     * its end.
     */
    private suspend fun CoroutineScope.awaitAppLovinInit(): InitializationStatus {
        return suspendCancellableCoroutine { cont ->
            launch(Dispatchers.Main) {
                startAppLovin(cont)
            }
        }
    }

    private suspend fun CoroutineScope.startAppLovin(
        cont: CancellableContinuation<InitializationStatus>
    ) {
        val application = adManager.application

        // Consent is set to true and age restriction to false on every run, before the SDK
        // instance is created.
        AppLovinPrivacySettings.setHasUserConsent(true, application)
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, application)

        val settings = AppLovinSdkSettings(application).apply {
            // Test device ids come from the debug bundle's test_advertising_ids array; without the
            // bundle or array none are set.
            adManager.configuration.appConfig.debugData?.getStringArray("test_advertising_ids")?.let {
                setTestDeviceAdvertisingIds(it.toList())
            }
        }
        val sdk = AppLovinSdk.getInstance(settings, application)
        sdk.mediationProvider = "max"
        // Waits, without cancellation support, until AppLovinInitListener resumes the continuation
        // it was given.
        suspendCoroutine<Unit> { continuation ->
            sdk.initializeSdk(AppLovinInitListener(adManager, continuation))
        }
        // If the outer wait has already timed out or been cancelled, cont is inactive and no
        // result is delivered.
        withContext(Dispatchers.IO) {
            if (cont.isActive) cont.resume(EmptyInitializationStatus.EMPTY)
        }
    }

    private fun recordStartupEnd() {
        // Nothing is recorded when there is no startup profile.
        StartupPerformanceTracker.getInstance().getStartupProfile()?.adManagerEndTimeStamp =
            System.currentTimeMillis()
    }

}
