/*
 * Dagger factory that makes a new AppDataRepository on each get(), taking one value from each
 * provider at that moment. Whether those dependencies are shared between repositories depends on
 * how the providers are scoped, not on this class. Graph code can call the static create method or
 * the constructor; both give the same result.
 */
package com.lorvedor.app.data.repository;

import com.lorvedor.app.data.entity.mapper.AppEntityDataMapper;
import com.lorvedor.app.data.repository.datasource.app.AppDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  private final Provider<AppDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  public AppDataRepository_Factory(
      Provider<AppDataSourceFactory> dataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    // These null checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails later in get().
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    assert appEntityDataMapperProvider != null;
    this.appEntityDataMapperProvider = appEntityDataMapperProvider;
  }

  @Override
  public AppDataRepository get() {
    // Both providers are queried on every call, so each repository receives whatever those
    // providers hand out at that time.
    return new AppDataRepository(
        dataSourceFactoryProvider.get(), appEntityDataMapperProvider.get());
  }

  public static Factory<AppDataRepository> create(
      Provider<AppDataSourceFactory> dataSourceFactoryProvider,
      Provider<AppEntityDataMapper> appEntityDataMapperProvider) {
    return new AppDataRepository_Factory(dataSourceFactoryProvider, appEntityDataMapperProvider);
  }
}
