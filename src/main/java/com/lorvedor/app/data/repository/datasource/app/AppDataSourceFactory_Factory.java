/*
 * Dagger factory that produces AppDataSourceFactory instances from three providers. The static
 * create method only wraps the providers. Each get call asks every provider for a value at that
 * moment and passes them in constructor order, so every call builds a new AppDataSourceFactory.
 * Whether the dependencies inside it are shared depends on what the providers return.
 */
package com.lorvedor.app.data.repository.datasource.app;

import android.content.Context;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.file.FileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataSourceFactory_Factory implements Factory<AppDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public AppDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Without them, a
    // null provider is stored and the NullPointerException surfaces when get dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public AppDataSourceFactory get() {
    // The argument order must match the AppDataSourceFactory constructor: context, database, then
    // file source.
    return new AppDataSourceFactory(
        contextProvider.get(), databaseApiProvider.get(), fileDataSourceProvider.get());
  }

  public static Factory<AppDataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new AppDataSourceFactory_Factory(
        contextProvider, databaseApiProvider, fileDataSourceProvider);
  }
}
