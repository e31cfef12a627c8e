/*
 * Stand-in for the billing side's premium status: no purchase can be made here, so the user is
 * unpaid; only a test's own call sets it.
 */
package e.g.c;

public final class PremiumStatus {

    private static boolean premium;

    public static boolean isPremium() {
        return premium;
    }

    public static void setPremium(boolean isPremium) {
        premium = isPremium;
    }
}
