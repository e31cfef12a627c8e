/*
 * Maps notification action strings to four kinds and supplies each kind's localized title and
 * description from string resources.
 */
package app.notify;

import android.content.Context;

import de.elsalia.timewarpscan.R;

public enum NotificationType {
    /**
     * Each constant stores its action string. NONE stands for any unrecognized action.
     */
    NONE("none"), UNLOCK("unlock"), MISS("miss"), TUTORIAL("tutorial");
    private final String value;

    NotificationType(String value) {
        this.value = value;
    }

    /**
     * Unknown strings map to NONE rather than failing, for example reminder gives NONE. A null
     * action throws, as any switch on a null String does.
     */
    public static NotificationType fromValue(String action) {
        switch (action) {
            case "unlock":
                return UNLOCK;
            case "miss":
                return MISS;
            case "tutorial":
                return TUTORIAL;
            default:
                return NONE;
        }
    }

    /**
     * Compares the stored action strings to pick the resource. NONE falls through to an empty
     * string, and getTitle follows the same rule.
     */
    public String getDescription(Context context) {
        if (this.value.equals(NotificationType.UNLOCK.value)) {
            return context.getString(R.string.engage_notification_unlock_description);
        } else if (this.value.equals(NotificationType.MISS.value)) {
            return context.getString(R.string.engage_notification_miss_description);
        } else if (this.value.equals(NotificationType.TUTORIAL.value)) {
            return context.getString(R.string.engage_notification_tutorial_description);
        }

        return "";
    }

    public String getTitle(Context context) {
        if (this.value.equals(NotificationType.UNLOCK.value)) {
            return context.getString(R.string.engage_notification_unlock_title);
        } else if (this.value.equals(NotificationType.MISS.value)) {
            return context.getString(R.string.engage_notification_miss_title);
        } else if (this.value.equals(NotificationType.TUTORIAL.value)) {
            return context.getString(R.string.engage_notification_tutorial_title);
        }

        return "";
    }

    public String getValue() {
        return value;
    }
}
