/*
 * Callable that returns a string by submitting a b2_2 task, holding a fresh t0_2, to the p2_2 in
 * analytics.a and then returning that t0_2's w0(120000L) result.
 */
package app.executor;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable<String> {

	public final FirebaseAnalytics analytics;

	public AppInstanceIdCallable(FirebaseAnalytics analytics) {
		this.analytics = analytics;
	}

	@Nullable
	@Override
	public final String call() throws Exception {
		p2_2 measurement = analytics.a;
		// A null analytics.a throws NullPointerException here, before any task is built.
		measurement.getClass();
		t0_2 future = new t0_2();
		measurement.b(new b2_2(measurement, future));
		return future.w0(120000L);
	}
}
