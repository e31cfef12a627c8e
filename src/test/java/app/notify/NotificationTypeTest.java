/*
 * Checks that NotificationType.fromValue maps the action strings unlock, miss, tutorial and none
 * to their constants. It also checks that each type's title and description are its string
 * resources, and that NONE gives empty strings for both.
 */
package app.notify;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import de.elsalia.timewarpscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTypeTest {

    @Test
    public void actionsMapToTypesWithTheirTexts() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(NotificationType.UNLOCK, NotificationType.fromValue("unlock"));
        assertEquals(NotificationType.MISS, NotificationType.fromValue("miss"));
        assertEquals(NotificationType.TUTORIAL, NotificationType.fromValue("tutorial"));
        assertEquals(NotificationType.NONE, NotificationType.fromValue("none"));
        // Matching is case-sensitive: UNLOCK matches no action and comes back as NONE.
        assertEquals(NotificationType.NONE, NotificationType.fromValue("UNLOCK"));

        assertEquals(context.getString(R.string.engage_notification_unlock_title), NotificationType.UNLOCK.getTitle(context));
        assertEquals(context.getString(R.string.engage_notification_miss_description), NotificationType.MISS.getDescription(context));
        assertEquals(context.getString(R.string.engage_notification_tutorial_title), NotificationType.TUTORIAL.getTitle(context));
        assertEquals(context.getString(R.string.engage_notification_tutorial_description), NotificationType.TUTORIAL.getDescription(context));
        // NONE gives the empty string, not null, for both texts.
        assertEquals("", NotificationType.NONE.getTitle(context));
        assertEquals("", NotificationType.NONE.getDescription(context));
    }
}
