/*
 * Runs the in-app and subscription queries concurrently in one coroutineScope and returns both
 * results joined; if either query throws, the scope cancels the other and rethrows.
 */
package billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class QueryActivePurchasesCoroutine(
    private val billing: Billing,
    private val client: BillingClient
) {
    suspend operator fun invoke(): Collection<Any> {
        return coroutineScope {
            val inappDeferred = async {
                InappQueryCoroutine(billing, client).invoke()
            }
            val subsDeferred = async {
                SubsQueryCoroutine(billing, client).invoke()
            }

            // Sonuçları topla ve listele
            val inappPurchases = inappDeferred.await()
            val subsPurchases = subsDeferred.await()
            // Subscriptions come first in the combined result.
            subsPurchases + inappPurchases
        }
    }
}
