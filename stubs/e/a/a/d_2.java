/*
 * Stand-in for the YouTube Android Player API's argument check.
 */
package e.a.a;

import android.text.TextUtils;

public final class d_2 {

    /** Returns the string, or throws IllegalArgumentException with the message when it is null or empty. */
    public static String d(String string, Object message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }
}
