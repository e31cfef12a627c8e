/*
 * Starts a purchase for an offer from an Activity, sending debug offers to the simulated flow and
 * all others to Google Play Billing. Any exception is logged and reported on purchaseFlow as
 * DEVELOPER_ERROR with null purchases instead of being thrown.
 */
package billing

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import premiumhelper.Offer

internal class LaunchBillingFlowCoroutine(
    private val offer: Offer,
    private val billing: Billing,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        try {
            // A null skuDetails fails this check and takes the real billing path.
            if (offer.skuDetails?.description == "debug-offer") {
                billing.launchDebugBillingFlow(activity, offer)
            } else {
                val client = billing.clientProvider.getClient()
                // Offers carrying no details get them queried by productId and type before the
                // params are built.
                val skuDetails = offer.skuDetails ?: billing.querySkuDetails(client, offer.productId, offer.type)
                val offerParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(billing.offerTokenProvider.getOfferToken())
                    .setVrPurchaseFlow(true)
                    .build()
                billing.log().debug("Launching billing flow for offer: $offer")
                client.launchBillingFlow(activity, offerParams)
            }
        } catch (e: Exception) {
            billing.log().error(e)
            billing.purchaseFlow.emit(
                PurchasesUpdatedResult(
                    BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                        .setDebugMessage(e.message ?: "")
                        .build(),
                    null
                )
            )
        }
    }
}
