/*
 * Forwards touches that land outside a dialog's content area to the dialog. The content rectangle
 * is the android.R.id.content view's position, offset by the left and top of the bounds given at
 * construction. Touches inside pass through; others are copied, rewritten and given to
 * Dialog.onTouchEvent.
 */
package app.dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Listener sending outside touch events to the dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DialogOutsideTouchListener implements View.OnTouchListener {

	@NonNull
	public final Dialog dialog;

	public final int left, top, touchSlop;

	public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect bounds) {
		this.dialog = dialog;
		left = bounds.left;
		top = bounds.top;
		touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}

	@Override
	public final boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
		// With bounds left 16 and top 24, and content at 0,0 sized 300 by 200, the rectangle spans
		// 16 to 316 by 24 to 224, so a touch at 10,50 is outside.
		View view = v.findViewById(android.R.id.content);
		int l = left + view.getLeft();
		int r = l + view.getWidth();
		int t = top + view.getTop();
		int b = t + view.getHeight();
		RectF bounds = new RectF(l, t, r, b);
		if (bounds.contains(event.getX(), event.getY())) return false;
		MotionEvent e = MotionEvent.obtain(event);
		if (event.getAction() == MotionEvent.ACTION_UP) e.setAction(MotionEvent.ACTION_OUTSIDE);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			e.setAction(MotionEvent.ACTION_DOWN);
			// Below API 28 the copy becomes ACTION_DOWN one pixel past the slop on both axes, so a
			// slop of 8 gives -9,-9; this overwrites the ACTION_OUTSIDE set above.
			e.setLocation(-touchSlop - 1, -touchSlop - 1);
		}
		v.performClick();
		boolean handled = dialog.onTouchEvent(e);
		// Only the copy is recycled; the caller still owns event.
		e.recycle();
		return handled;
	}
}
