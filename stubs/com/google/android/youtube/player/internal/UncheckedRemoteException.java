/*
 * Stand-in for the YouTube Android Player API's unchecked wrapper of a RemoteException.
 */
package com.google.android.youtube.player.internal;

public final class UncheckedRemoteException extends IllegalStateException {

    public UncheckedRemoteException(Throwable cause) {
        super(cause);
    }
}
