/*
 * Queries one-time purchases by passing type "inapp" to billing.queryPurchases.
 */
package billing

import com.android.billingclient.api.BillingClient

internal class InappQueryCoroutine (
    private val billing: Billing,
    private val client: BillingClient
) {
    suspend operator fun invoke() =
        billing.queryPurchases(client, "inapp")
}
