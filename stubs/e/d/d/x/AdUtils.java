/*
 * Stand-in for the ad settings: the ad types that are switched off, none by default.
 */
package e.d.d.x;

import java.util.EnumSet;
import java.util.Set;

import f.a.a.d0.AdType;

public final class AdUtils {

    public static final Set<AdType> DISABLED = EnumSet.noneOf(AdType.class);

    public static boolean isDisabled(AdType type) {
        return DISABLED.contains(type);
    }
}
