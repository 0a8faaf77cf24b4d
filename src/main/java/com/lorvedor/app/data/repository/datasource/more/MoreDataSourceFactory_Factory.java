/*
 * Dagger factory that produces MoreDataSourceFactory instances from four providers. The static
 * create method only wraps the providers. Each get call pulls one value from every provider at
 * that moment and passes them in constructor order, so each call yields a new
 * MoreDataSourceFactory. Whether the context, database, network and file dependencies inside it
 * are shared depends on the providers.
 */
package com.lorvedor.app.data.repository.datasource.more;

import android.content.Context;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreDataSourceFactory_Factory implements Factory<MoreDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public MoreDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    // These asserts run only with JVM assertions enabled. Otherwise a null provider fails later
    // with NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public MoreDataSourceFactory get() {
    // The argument order must match the MoreDataSourceFactory constructor: context, database,
    // RestApi, file source.
    return new MoreDataSourceFactory(
        contextProvider.get(),
        databaseApiProvider.get(),
        restApiProvider.get(),
        fileDataSourceProvider.get());
  }

  public static Factory<MoreDataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<RestApi> restApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new MoreDataSourceFactory_Factory(
        contextProvider, databaseApiProvider, restApiProvider, fileDataSourceProvider);
  }
}
