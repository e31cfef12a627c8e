/*
 * Builds Service objects from nine held providers, each provider's get supplying one constructor
 * argument. The factory is itself a provider, so it can be passed wherever a BaseContract is
 * expected. The providers are stored at construction and only queried when get runs.
 */
package app.injection;

import android.content.Context;

import cache.Cache;
import core.Billing;
import core.Settings;
import data.Preferences;
import data.Repository;
import provider.BaseContract;
import storage.Storage;
import sync.Sync;
import tracking.Tracker;

public final class ServiceFactory implements BaseContract {

  public final BaseContract<Repository> repository;

  public final BaseContract<Settings> settings;

  public final BaseContract<Storage> storage;

  public final BaseContract<Sync> sync;

  public final BaseContract<Preferences> preferences;

  public final BaseContract<Cache> cache;

  public final BaseContract<Billing> billing;

  public final BaseContract<Tracker> tracker;

  public final BaseContract<Context> context;

  /**
   * Only keeps the providers. None of them is called here, so their values are resolved lazily.
   */
  public ServiceFactory(
      BaseContract<Repository> repository,
      BaseContract<Settings> settings,
      BaseContract<Storage> storage,
      BaseContract<Sync> sync,
      BaseContract<Preferences> preferences,
      BaseContract<Cache> cache,
      BaseContract<Billing> billing,
      BaseContract<Tracker> tracker,
      BaseContract<Context> context) {
    this.repository = repository;
    this.settings = settings;
    this.storage = storage;
    this.sync = sync;
    this.preferences = preferences;
    this.cache = cache;
    this.billing = billing;
    this.tracker = tracker;
    this.context = context;
  }

  @Override
  public final Object get() {
    // Each call queries all nine providers and returns a new Service, with arguments in the same
    // order as the constructor parameters.
    return new Service(
        repository.get(),
        settings.get(),
        storage.get(),
        sync.get(),
        preferences.get(),
        cache.get(),
        billing.get(),
        tracker.get(),
        context.get());
  }

}
