/*
 * Holds the ad unit id that paid-event reports are tagged with.
 */
package admob

internal class AdUnitInfo(val adUnitId: String)
