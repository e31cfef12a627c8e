/*
 * Holds a settable static instance slot alongside a fixed shared default instance.
 */
package app.notify;

public final class Singleton {

    public static Singleton instance;
    public static final Singleton DEFAULT = new Singleton();
}
