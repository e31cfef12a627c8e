/*
 * Calls billing.queryOffer with null and returns its result.
 */
package billing

private class QueryOfferContinuation (
    private val billing: Billing
) {
    suspend operator fun invoke() =
        billing.queryOffer(null)
}
