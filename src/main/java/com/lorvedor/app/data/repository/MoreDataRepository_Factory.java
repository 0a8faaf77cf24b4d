/*
 * Dagger factory that builds a new MoreDataRepository on each get() from the single data-source
 * factory provider. The static create method and the constructor give the same result.
 */
package com.lorvedor.app.data.repository;

import com.lorvedor.app.data.repository.datasource.more.MoreDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreDataRepository_Factory implements Factory<MoreDataRepository> {
  private final Provider<MoreDataSourceFactory> dataSourceFactoryProvider;

  public MoreDataRepository_Factory(Provider<MoreDataSourceFactory> dataSourceFactoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later in get().
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MoreDataRepository get() {
    return new MoreDataRepository(dataSourceFactoryProvider.get());
  }

  public static Factory<MoreDataRepository> create(
      Provider<MoreDataSourceFactory> dataSourceFactoryProvider) {
    return new MoreDataRepository_Factory(dataSourceFactoryProvider);
  }
}
