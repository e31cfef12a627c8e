/*
 * Stand-in for the ad side's ad types.
 */
package f.a.a.d0;

public enum AdType {
    INTERSTITIAL
}
