package app.executor;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.List;
import java.util.Map;

import m2.y4_2;

/**
 * Implements y4_2 by delegating every call to a single p2_2. The void methods wrap their arguments
 * in a task object and pass it to measurement.b, while d, e, zza and zzb call p2_2 directly and
 * return its result. The zzh to zzk getters pass a fresh t0_2 inside a task to measurement.b, then
 * return the string from w0, called with 50L in zzh and 500L in the other three.
 */
public final class AnalyticsEventForwarder implements y4_2 {

	public final p2_2 measurement;

	public AnalyticsEventForwarder(p2_2 measurement) {
		this.measurement = measurement;
	}

	@Override
	public final void a(String name, @Nullable Bundle bundle, @Nullable String source) {
		// i1_2 takes name, source, bundle, which differs from this method's parameter order, so
		// the argument order must be kept when editing.
		measurement.b(new i1_2(measurement, name, source, bundle));
	}

	@Override
	public final void b(String name, Bundle bundle, String source) {
		// Unlike a(), this task is built with an extra true argument.
		measurement.b(new d2_2(measurement, name, source, bundle, true));
	}

	@Override
	public final void c(String name) {
		measurement.b(new o1_2(measurement, name));
	}

	@Override
	public final List d(@Nullable String name, @Nullable String source) {
		return measurement.f(name, source);
	}

	@Override
	public final Map e(@Nullable String name, @Nullable String source, boolean flag) {
		return measurement.g(name, source, flag);
	}

	@Override
	public final void f(Bundle bundle) {
		measurement.b(new h1_2(measurement, bundle));
	}

	@Override
	public final int zza(String name) {
		return measurement.c(name);
	}

	@Override
	public final long zzb() {
		return measurement.d();
	}

	@Nullable
	@Override
	public final String zzh() {
		p2_2 measurement = this.measurement;
		// getClass() is called only so that a null measurement throws NullPointerException before
		// any t0_2 is created.
		measurement.getClass();
		t0_2 future = new t0_2();
		measurement.b(new s1_2(measurement, future));
		// zzh passes 50L to w0, a tenth of the 500L used by zzi, zzj and zzk.
		return future.w0(50L);
	}

	@Nullable
	@Override
	public final String zzi() {
		p2_2 measurement = this.measurement;
		measurement.getClass();
		t0_2 future = new t0_2();
		measurement.b(new v1_2(measurement, future));
		return future.w0(500L);
	}

	@Nullable
	@Override
	public final String zzj() {
		p2_2 measurement = this.measurement;
		measurement.getClass();
		t0_2 future = new t0_2();
		measurement.b(new u1_2(measurement, future));
		return future.w0(500L);
	}

	@Nullable
	@Override
	public final String zzk() {
		p2_2 measurement = this.measurement;
		measurement.getClass();
		t0_2 future = new t0_2();
		measurement.b(new r1_2(measurement, future));
		return future.w0(500L);
	}

	@Override
	public final void zzr(String name) {
		measurement.b(new p1_2(measurement, name));
	}
}
