/*
 * Simulates a completed purchase for one offer without contacting the billing service, then drives
 * it through the same update path a real purchase takes. A purchase from debugPurchase is paired
 * with hand-written SkuDetails in a BaseContract. The result is stored as the premium flag, passed
 * to billing.updatePurchases, followed by queued acknowledgement work, and finally emitted as an
 * OK result on purchaseFlow.
 */
package billing

import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.zipoapps.premiumhelper.AcknowledgePurchaseWorker
import configuration.Configuration
import premiumhelper.Offer
import premiumhelper.PremiumHelper

internal class DebugPurchaseCoroutine (
    private val billing: Billing,
    private val offer: Offer
) {
    suspend operator fun invoke() {
        // Mapping over a one-element list yields exactly one contract.
        val skuDetailsList = listOf(offer)
            .map { offer ->
                val purchase = debugPurchase(billing.context, offer.productId)
                // If the SkuDetails constructor throws on this JSON, skuDetails becomes null and
                // the contract is still built with that null.
                val skuDetails = try {
                    // The productId comes from the purchase's first sku so the details match it,
                    // and the description "debug-offer" is the marker LaunchBillingFlowCoroutine
                    // checks to route an offer to the debug flow.
                    SkuDetails(
                        """{
"title":"Debug offer",
"price":"",
"type":"subs",
"subscriptionPeriod":"P1Y",
"freeTrialPeriod":"P1W",
"description":"debug-offer",
"price_amount_micros":890000,
"price_currency_code":"USD",
"productId":"${purchase.skus[0]}"
}"""
                    )
                } catch (e: Exception) {
                    null
                }
                BaseContract(
                    purchase = purchase,
                    skuDetails = skuDetails,
                    paywall = billing.createPurchase(purchase, skuDetails)
                )
            }

        val dummyAdFree = billing.config.getString(Configuration.PRO_CHECK_KEY)
        val hasActivePurchase = skuDetailsList.isNotEmpty() || billing.context.isPro(dummyAdFree)
        // The flag is written before premiumLiveData is refreshed from checkPremium on the next
        // line.
        billing.preferences.prefs.edit { putBoolean("has_active_purchase", hasActivePurchase) }
        billing.premiumLiveData.value = billing.preferences.checkPremium()
        billing.updatePurchases(skuDetailsList)

        if (!skuDetailsList.isNullOrEmpty()) {
            PremiumHelper.getInstance().analytics.scheduleRegister(true)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val billingWork = OneTimeWorkRequestBuilder<AcknowledgePurchaseWorker>()
                .setConstraints(constraints)
                .build()

            // ExistingWorkPolicy.KEEP leaves any pending or running work with this name in place,
            // so only one acknowledgement job is queued at a time, and it runs once a network is
            // connected.
            WorkManager.getInstance(billing.context).enqueueUniqueWork(
                "AcknowledgePurchaseWorker",
                ExistingWorkPolicy.KEEP,
                billingWork
            )
        }

        // Emitted last, so collectors receive the OK result only after preferences, live data and
        // purchases were updated.
        billing.purchaseFlow.emit(
            PurchasesUpdatedResult(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK)
                    .setDebugMessage("").build(), skuDetailsList
            )
        )
    }
}
