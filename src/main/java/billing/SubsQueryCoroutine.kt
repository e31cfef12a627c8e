/*
 * Queries subscription purchases by passing type "subs" to billing.queryPurchases.
 */
package billing

import com.android.billingclient.api.BillingClient

internal class SubsQueryCoroutine (
    private val billing: Billing,
    private val client: BillingClient
) {
    suspend operator fun invoke() =
        billing.queryPurchases(client, "subs")
}
