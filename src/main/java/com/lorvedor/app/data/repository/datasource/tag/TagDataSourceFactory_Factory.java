/*
 * Dagger factory that produces TagDataSourceFactory instances from six providers. The static
 * create method only wraps the providers in a new factory. Each get call asks every provider for a
 * value at that moment and passes the six values in constructor order, so every call builds a new
 * TagDataSourceFactory. Whether the dependencies inside it are shared across calls depends on what
 * the providers return.
 */
package com.lorvedor.app.data.repository.datasource.tag;

import android.content.Context;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.entity.mapper.TagEntityDataMapper;
import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.memory.MemoryApi;
import com.lorvedor.app.data.net.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagDataSourceFactory_Factory implements Factory<TagDataSourceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<MemoryApi> memoryApiProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<TagEntityDataMapper> tagEntityDataMapperProvider;

  public TagDataSourceFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<MemoryApi> memoryApiProvider,
      Provider<RestApi> restApiProvider,
      Provider<TagEntityDataMapper> tagEntityDataMapperProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them, a null
    // provider is accepted here and the NullPointerException appears on the first get call
    // instead.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseApiProvider != null;
    this.databaseApiProvider = databaseApiProvider;
    assert fileDataSourceProvider != null;
    this.fileDataSourceProvider = fileDataSourceProvider;
    assert memoryApiProvider != null;
    this.memoryApiProvider = memoryApiProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert tagEntityDataMapperProvider != null;
    this.tagEntityDataMapperProvider = tagEntityDataMapperProvider;
  }

  @Override
  public TagDataSourceFactory get() {
    // The order must stay context, database, file source, memory, RestApi, mapper to match the
    // TagDataSourceFactory constructor. Swapping two providers of the same type would not be
    // caught by the compiler.
    return new TagDataSourceFactory(
        contextProvider.get(),
        databaseApiProvider.get(),
        fileDataSourceProvider.get(),
        memoryApiProvider.get(),
        restApiProvider.get(),
        tagEntityDataMapperProvider.get());
  }

  /**
   * This only wraps the providers and asks none of them for a value. Values are first requested
   * when get is called.
   */
  public static Factory<TagDataSourceFactory> create(
      Provider<Context> contextProvider,
      Provider<DatabaseApi> databaseApiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<MemoryApi> memoryApiProvider,
      Provider<RestApi> restApiProvider,
      Provider<TagEntityDataMapper> tagEntityDataMapperProvider) {
    return new TagDataSourceFactory_Factory(
        contextProvider,
        databaseApiProvider,
        fileDataSourceProvider,
        memoryApiProvider,
        restApiProvider,
        tagEntityDataMapperProvider);
  }
}
