/*
 * Stand-in for the YouTube Android Player API's unchecked wrapper of a RemoteException.
 */
package e.d.b.h.a.g;

public final class j_2 extends IllegalStateException {

    public j_2(Throwable cause) {
        super(cause);
    }
}
