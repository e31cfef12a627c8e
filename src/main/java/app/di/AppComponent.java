/*
 * Wires an object graph by hand on three levels. AppComponent builds app-wide providers from an
 * s0_2 module and a Context. ActivityComponentImpl builds activity-level providers from a6.j_2, a
 * theme wrapper, a theme id and an h6.a configuration, and ViewComponentImpl builds view-level
 * providers from a t6.k_2 module. Each child level reads public fields of its parent, so a
 * parent's constructor must finish before a child is created. Inside every constructor each
 * provider is built from fields or locals assigned earlier, which fixes the order of the
 * statements, and two t9.a holders are handed out empty and filled near the end to close
 * dependency cycles.
 */
package app.di;

import a6.a0_2;
import a6.b0_2;
import a6.e0_2;
import a6.f0_2;
import a6.g0_2;
import a6.h0_2;
import a6.i0_2;
import a6.m_2;
import a6.n_2;
import a6.p_2;
import a6.q_2;
import a6.r_2;
import a6.s0_2;
import a6.s_2;
import a6.t0_2;
import a6.t_2;
import a6.u0_2;
import a6.u_2;
import a6.v0_2;
import a6.v_2;
import a6.w_2;
import a6.x_2;
import a6.y_2;
import a6.z_2;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import app.di.b_2;
import app.di.c_2;
import app.di.d_2;
import app.di.e;
import app.di.f_2;
import app.di.g_2;
import app.di.h_2;
import app.di.i_2;
import app.di.j_2;
import app.di.k_2;

import m7.o_2;

import t6.c0_2;
import t6.c1_2;
import t6.d0_2;
import t6.d1_2;
import t6.e1_2;
import t6.f1_2;
import t6.i1_2;
import t6.j0_2;
import t6.j1;
import t6.k0_2;
import t6.l1_2;

import w6.c5_2;
import w6.d2_2;
import w6.e2_2;
import w6.f6_2;
import w6.h2_2;
import w6.i4_2;
import w6.j4_2;
import w6.j6_2;
import w6.k6_2;
import w6.l5_2;
import w6.l_2;
import w6.m3_2;
import w6.m4_2;
import w6.n1_2;
import w6.n5_2;
import w6.o3_2;
import w6.o5_2;
import w6.p1_2;
import w6.q1_2;
import w6.q2_2;
import w6.s1_2;
import w6.v3_2;
import w6.z0_2;
import w6.z1_2;

public final class AppComponent {

	public final s0_2 appModule;

	public final AppComponent self = this;

	public na.a<o_2> settingsProvider;

	public na.a<y5.b_2> clientProvider;

	public q_2 mappingModule;
	public j_2 apiModule;
	public p_2 prefsModule;

	public na.a<w7.f_2> workerProvider;

	/**
	 * ActivityComponentImpl later reads clientProvider, workerProvider, prefsModule and apiModule
	 * from this object, so dropping or reordering any of these assignments would hand the child a
	 * null field.
	 */
	public AppComponent(s0_2 appModule, Context context) {
		this.appModule = appModule;
		{
			t9.c_2 contextProvider = t9.c_2.a(context);
			u0_2 optionsModule = new u0_2(appModule);
			// The block keeps contextProvider and optionsModule local, since they are only inputs
			// to clientProvider and are not stored.
			clientProvider = t9.b_2.a(new k_2(contextProvider, optionsModule));
		}
		settingsProvider = t9.b_2.a(new t0_2(appModule));
		mappingModule = new q_2(appModule, 1);
		// apiModule takes mappingModule and settingsProvider, so both must be assigned before this
		// line or null would be passed in.
		apiModule = new j_2(mappingModule, settingsProvider, t9.b_2.a(m7.k_2.a.a), 0);
		prefsModule = new p_2(appModule, 1);
		t9.b_2.a(new i_2(mappingModule, apiModule, prefsModule));
		{
			na.a sourceProvider = t9.b_2.a(new a6.o_2(appModule, 1));
			// sourceProvider is only an input to workerProvider, so it stays a block local rather
			// than a field.
			workerProvider = t9.b_2.a(new q_2(sourceProvider, 2));
		}
	}

	/**
	 * Keeps most intermediate providers as fields because ViewComponentImpl and the accessors a(),
	 * b() and c() read some of them after construction.
	 */
	public static final class ActivityComponentImpl implements b_2 {

		public final ActivityComponentImpl self = this;

		public final a6.j_2 module;

		public final i0_2 activityModule;

		public t9.c_2 wrapper;

		public na.a<Context> contextProvider;

		public f0_2 dataModule;

		public na.a<w7.h_2> encodingProvider;

		public na.a<j0_2> schemeProvider;

		public na.a<c1_2> cacheProvider;

		public u_2 settingsModule;

		public na.a<w6.q_2> repositoryProvider;

		/**
		 * Holder whose c field is set only near the end of the constructor; sinkProvider and
		 * handlerProvider receive it while c is still null.
		 */
		public t9.a lazyDelegate;

		public v_2 storageModule;

		public a6.o_2 syncModule;

		public s_2 preferencesModule;

		public a6.k_2 cacheModule;

		public na.a<w6.d_2> trackerProvider;

		public na.a<j1> billingClientProvider;

		public na.a<c0_2> syncProvider;

		public p_2 billingModule;

		public na.a<i6.a> storageProvider;

		public na.a<v0_2> sharedPrefsProvider;

		public na.a<p6.d_2> sinkProvider;

		public y_2 trackerModule;

		public na.a<l_2> serviceProvider;

		public na.a<q1_2> schedulerProvider;

		public na.a<w6.v_2> dataStoreProvider;

		public w_2 networkModule;

		public na.a<t6.i0_2> userProvider;

		public na.a<o5_2> fileProvider;

		public na.a<d6.c_2> loggerProvider;

		public na.a<d6.e> handlerProvider;

		/**
		 * Holder filled with analyticsDelegate near the end of the constructor; several providers
		 * and ViewComponentImpl receive it before or after that point.
		 */
		public t9.a lazyAnalytics;

		public na.a<b7.f_2> analyticsProvider;

		public na.a<w6.j1> jobProvider;

		public na.a<m4_2> notifierProvider;

		public na.a<d0_2> cryptoProvider;

		public na.a<h2_2> mediaProvider;

		public na.a<s1_2> fileWriterProvider;

		public na.a<d2_2> locationProvider;

		public na.a<x6.a> tokenProvider;

		public na.a<j6_2> dispatcherProvider;

		public na.a<o3_2> taskProvider;

		public na.a<y6.d_2> jobServiceProvider;

		public r_2 clockModule;

		public na.a<n6.i_2> resultProvider;

		public na.a<l5_2> notificationProvider;

		public p1_2 bindingFactory;

		public t6.f0_2 sessionFactory;

		public na.a<f6.e> authProvider;

		public na.a<h6.b_2> imageProvider;

		public a6.l_2 ioModule;

		public c5_2 uploadProvider;

		public na.a<h6.d_2> thumbnailProvider;

		public na.a<q2_2> rendererProvider;

		public na.a<i4_2> fontProvider;

		public na.a<o6.b_2> cameraProvider;

		public na.a<l6.f_2> vibratorProvider;

		public na.a<n6.b_2> soundProvider;

		public na.a<o7.a> dialogProvider;

		public na.a<RenderScript> renderScriptProvider;

		public a6.c0_2 moduleFactory;

		/**
		 * appComponent must already be fully constructed, because workerProvider, clientProvider,
		 * prefsModule and apiModule are read from it here and a null field would be passed on
		 * unnoticed.
		 */
		public ActivityComponentImpl(AppComponent appComponent, a6.j_2 module, ContextThemeWrapper wrapper, Integer themeId,
				i0_2 activityModule, h6.a configuration) {
			this.module = module;
			this.activityModule = activityModule;
			// Stored as a field because contextProvider below, renderScriptProvider at the end and
			// ViewComponentImpl's dataSourceProvider all take this same wrapped instance.
			this.wrapper = t9.c_2.a(wrapper);
			contextProvider = t9.b_2.a(new d_2(this.wrapper, t9.c_2.a(themeId), new a6.d0_2(module, 0)));
			dataModule = new f0_2(module, 0);
			encodingProvider = t9.b_2.a(new e(dataModule, t9.b_2.a(new f_2(new g0_2(module), new x_2(module))),
					appComponent.workerProvider));
			schemeProvider = t9.b_2.a(k0_2.a.a);
			cacheProvider = t9.b_2.a(new d1_2(contextProvider, encodingProvider, schemeProvider));
			settingsModule = new u_2(module);
			repositoryProvider = t9.b_2.a(new a6.o_2(settingsModule, 2));
			// Created empty and passed to sinkProvider and handlerProvider below; its c field is
			// assigned only after delegate is built, because delegate itself depends on
			// cacheProvider and lazyAnalytics.
			lazyDelegate = new t9.a<>();
			storageModule = new v_2(module);
			syncModule = new a6.o_2(module, 0);
			preferencesModule = new s_2(module);
			cacheModule = new a6.k_2(module);
			trackerProvider = t9.b_2.a(new c_2(appComponent.clientProvider, new e0_2(module, 0), new h0_2(module, 0), 1));
			// trackerProvider must be assigned first, since the inner i1_2 provider takes it; that
			// inner provider is wrapped once more inside l1_2.
			billingClientProvider = t9.b_2.a(new l1_2(t9.b_2.a(new i1_2(syncModule, preferencesModule, cacheModule,
					trackerProvider))));
			syncProvider = t9.b_2.a(new y_2(settingsModule, 1));
			billingModule = new p_2(module, 0);
			storageProvider = t9.b_2.a(new f0_2(new t_2(module, 0), 1));
			sharedPrefsProvider = t9.b_2.a(new c_2(syncProvider, billingModule, storageProvider, 0));
			sinkProvider = t9.b_2.a(new p6.j_2(lazyDelegate, storageModule, billingClientProvider, sharedPrefsProvider));
			b0_2 serviceOptions = new b0_2(module);
			z_2 serviceSettings = new z_2(module);
			trackerModule = new y_2(module, 0);
			serviceProvider = t9.b_2.a(new w6.p_2(cacheModule, syncModule, trackerProvider, serviceOptions, serviceSettings,
					trackerModule));
			schedulerProvider = t9.b_2.a(new r_2(serviceProvider, 1));
			// dataStoreProvider is an input to most of the providers built after it, so it must
			// stay ahead of them, and it needs repositoryProvider, sinkProvider, storageProvider
			// and schedulerProvider to exist already.
			dataStoreProvider = t9.b_2.a(new z0_2(repositoryProvider, sinkProvider, storageProvider, schedulerProvider,
					t9.b_2.a(new t_2(trackerModule, 1))));
			networkModule = new w_2(module);
			userProvider = t9.b_2.a(new h6.c_2(networkModule, new m_2(module), 1));
			fileProvider = t9.b_2.a(new f6_2(dataStoreProvider, userProvider, settingsModule, new a0_2(module)));
			loggerProvider = t9.b_2.a(d6.d_2.a.a);
			handlerProvider = t9.b_2.a(new d6.f_2(loggerProvider, lazyDelegate));
			// Passed while still empty to jobProvider, locationProvider, tokenProvider,
			// taskProvider and notificationProvider; it is filled only once analyticsDelegate has
			// been built from those same providers.
			lazyAnalytics = new t9.a<>();
			analyticsProvider = t9.b_2.a(b7.g_2.a.a);
			jobProvider = t9.b_2.a(new n1_2(dataStoreProvider, cacheProvider, handlerProvider, loggerProvider, lazyAnalytics,
					analyticsProvider));
			notifierProvider = t9.b_2.a(new e0_2(dataStoreProvider, 1));
			cryptoProvider = t9.b_2.a(new t6.f0_2(new n_2(module), appComponent.prefsModule, 0));
			mediaProvider = t9.b_2.a(new f6.f_2(dataStoreProvider, settingsModule, cryptoProvider,
					analyticsProvider, 1));
			fileWriterProvider = t9.b_2.a(new z1_2(dataStoreProvider, settingsModule, cryptoProvider, analyticsProvider));
			locationProvider = t9.b_2.a(new e2_2(dataStoreProvider, handlerProvider, loggerProvider, lazyAnalytics));
			tokenProvider = t9.b_2.a(new x6.e(dataStoreProvider, cacheProvider, lazyAnalytics, loggerProvider));
			dispatcherProvider = t9.b_2.a(k6_2.a.a);
			taskProvider = t9.b_2.a(new v3_2(dataStoreProvider, cacheProvider, lazyAnalytics, loggerProvider,
					serviceProvider, dispatcherProvider));
			jobServiceProvider = t9.b_2.a(new y6.u_2(dataStoreProvider, cacheProvider, encodingProvider,
					t9.b_2.a(new a6.d0_2(networkModule, 1)), serviceProvider, syncModule, billingClientProvider,
					loggerProvider, contextProvider));
			clockModule = new r_2(module, 0);
			resultProvider = t9.b_2.a(n6.j_2.a.a);
			notificationProvider = t9.b_2.a(new n5_2(dataStoreProvider, cacheProvider, lazyAnalytics, clockModule,
					resultProvider, serviceProvider, handlerProvider, loggerProvider, syncModule, billingClientProvider,
					analyticsProvider));
			// Unlike their neighbours, bindingFactory, sessionFactory and uploadProvider are
			// stored without t9.b_2.a and passed as they are into t6.a0_2 below.
			bindingFactory = new p1_2(dataStoreProvider, new q_2(module, 0), billingModule, storageProvider);
			sessionFactory = new t6.f0_2(dataStoreProvider, dispatcherProvider, 1);
			authProvider = t9.b_2.a(new f6.f_2(t9.c_2.a(configuration), cacheModule, analyticsProvider, syncModule, 0));
			imageProvider = t9.b_2.a(new h6.c_2(analyticsProvider, authProvider, 0));
			ioModule = new a6.l_2(module);
			uploadProvider = new c5_2(dataStoreProvider, syncModule, networkModule, imageProvider, analyticsProvider,
					ioModule);
			thumbnailProvider = t9.b_2.a(new h6.e(analyticsProvider, authProvider));
			rendererProvider = t9.b_2.a(new m3_2(dataStoreProvider, userProvider, thumbnailProvider, analyticsProvider));
			fontProvider = t9.b_2.a(new j4_2(dataStoreProvider, userProvider, thumbnailProvider, analyticsProvider));
			na.a imageBindingProvider = t9.b_2.a(new j_2(dataStoreProvider, imageProvider, cacheModule, 1));
			// analyticsDelegate takes nearly every provider built above, so it has to come after
			// all of them; it stays a local and is reached afterwards only through lazyAnalytics.
			na.a analyticsDelegate = t9.b_2.a(new t6.a0_2(schemeProvider, fileProvider, jobProvider, notifierProvider,
					mediaProvider, fileWriterProvider, locationProvider, tokenProvider, taskProvider, jobServiceProvider,
					notificationProvider, bindingFactory, sessionFactory, uploadProvider, rendererProvider, fontProvider,
					imageBindingProvider, storageProvider, dispatcherProvider));
			// a delegate may only be set once
			if (lazyAnalytics.c != null) {
				throw new IllegalStateException();
			}
			lazyAnalytics.c = analyticsDelegate;
			// delegate is built from lazyAnalytics, which now holds analyticsDelegate, and is then
			// placed into lazyDelegate under the same set-once check.
			na.a delegate = t9.b_2.a(new t6.i_2(cacheProvider, lazyAnalytics));
			if (lazyDelegate.c != null) {
				throw new IllegalStateException();
			}
			lazyDelegate.c = delegate;
			cameraProvider = t9.b_2.a(new o6.c_2(cacheModule, analyticsProvider));
			vibratorProvider = t9.b_2.a(l6.g_2.a.a);
			soundProvider = t9.b_2.a(new n6.c_2(clockModule, resultProvider));
			dialogProvider = t9.b_2.a(new h0_2(appComponent.apiModule, 1));
			renderScriptProvider = t9.b_2.a(new a6.c0_2(this.wrapper, 1));
			moduleFactory = new a6.c0_2(module, 0);
		}

		/**
		 * Reads through lazyAnalytics, which the constructor filled with analyticsDelegate; the
		 * cast throws ClassCastException if that object is not a t6.z_2.
		 */
		public final t6.z_2 a() {
			return (t6.z_2) lazyAnalytics.get();
		}

		public final n6.b_2 b() {
			return soundProvider.get();
		}

		public final j1 c() {
			return billingClientProvider.get();
		}
	}

	/**
	 * Built from an ActivityComponentImpl whose constructor has finished; it reuses the activity's
	 * wrapper, billingModule, storageProvider, lazyAnalytics, moduleFactory, analyticsProvider and
	 * ioModule instead of creating its own.
	 */
	public static final class ViewComponentImpl implements g_2 {

		public final ActivityComponentImpl activityComponent;

		public na.a<e1_2> configProvider;

		public na.a<t6.g0_2> dataSourceProvider;

		public t9.c_2 moduleInstance;

		public na.a<z6.x_2> sessionProvider;

		public na.a<e7.a> tokenClientProvider;

		public na.a<e7.e> tokenHandlerProvider;

		public na.a<e7.g_2> tokenStoreProvider;

		public na.a<t6.p1_2> fileCacheProvider;

		public na.a<b7.q_2> flowProvider;

		public ViewComponentImpl(ActivityComponentImpl activityComponent, t6.k_2 viewModule) {
			this.activityComponent = activityComponent;
			configProvider = t9.b_2.a(f1_2.a.a);
			dataSourceProvider = t9.b_2.a(new t6.h0_2(activityComponent.wrapper, configProvider));
			// The wrapped viewModule is shared by sessionProvider and the three e7 providers, so
			// they all see the same instance.
			moduleInstance = t9.c_2.a(viewModule);
			sessionProvider = t9.b_2.a(new z6.y_2(moduleInstance, activityComponent.billingModule,
					activityComponent.storageProvider));
			// activityComponent.lazyAnalytics has already been filled here, since the activity
			// constructor sets it before returning.
			tokenClientProvider = t9.b_2.a(new e7.b_2(moduleInstance, activityComponent.lazyAnalytics));
			na.a tokenDataProvider = t9.b_2.a(new e7.d_2(moduleInstance, activityComponent.lazyAnalytics));
			tokenHandlerProvider = t9.b_2.a(new h_2(activityComponent.moduleFactory, tokenClientProvider,
					tokenDataProvider));
			tokenStoreProvider = t9.b_2.a(new e7.h_2(moduleInstance));
			fileCacheProvider = t9.b_2.a(t6.q1_2.a.a);
			flowProvider = t9.b_2.a(new b7.r_2(activityComponent.analyticsProvider, activityComponent.ioModule,
					fileCacheProvider));
		}
	}
}
