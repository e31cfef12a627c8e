/*
 * Calls billing.queryPurchases with null client and type, returning its result.
 */
package billing

private class QueryPurchasesContinuation (
    private val billing: Billing
) {
    suspend operator fun invoke() =
        billing.queryPurchases(null, null)
}
