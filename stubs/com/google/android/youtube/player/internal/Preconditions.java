/*
 * Stand-in for the YouTube Android Player API's argument check.
 */
package com.google.android.youtube.player.internal;

import android.text.TextUtils;

public final class Preconditions {

    /** Returns the string, or throws IllegalArgumentException with the message when it is null or empty. */
    public static String checkNotEmpty(String string, Object message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }
}
