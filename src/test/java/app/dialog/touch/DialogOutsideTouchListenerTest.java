/*
 * Checks under Robolectric which touches DialogOutsideTouchListener treats as outside a shown
 * dialog, and that DismissListener closes a dialog. showDialog makes a dialog that cancels on
 * outside touch and shows it on a fresh activity. It then idles the main looper so the posted show
 * work runs before the test reads view bounds.
 */
package app.dialog.touch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.ui.DismissListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogOutsideTouchListenerTest {

    private static AlertDialog showDialog() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Scan saved").create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static boolean touch(View decor, DialogOutsideTouchListener listener, float x, float y) {
        // Each touch is a lone ACTION_UP event at time 0; onTouch's return says whether the
        // listener consumed it.
        return listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void insideTouchesStayWithTheDialogAndOutsideOnesCancelIt() {
        AlertDialog dialog = showDialog();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect(10, 20, 0, 0));
        // The rect's left 10 and top 20 are added to the content's own bounds; e.g. content at
        // left 0 and 200 wide gives insideX 10 + 0 + 100 = 110.
        float insideX = 10 + content.getLeft() + content.getWidth() / 2f;
        float insideY = 20 + content.getTop() + content.getHeight() / 2f;

        assertFalse(touch(decor, listener, insideX, insideY));
        assertTrue(dialog.isShowing());

        // Five pixels below the content's bottom, plus the 20 offset, lies outside: the touch is
        // consumed and the dialog cancelled.
        assertTrue(touch(decor, listener, insideX, 20 + content.getBottom() + 5));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissListenerClosesTheDialog() {
        AlertDialog dialog = showDialog();

        new DismissListener().onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing());
    }
}
