/*
 * Dagger factory that makes a new TagDataRepository on each get(). It pulls one data-source
 * factory and one mapper from their providers at that moment. Whether instances are shared between
 * repositories depends on the providers' scopes, not on this class. The static create method and
 * the constructor give the same result, so graph code can use either.
 */
package com.lorvedor.app.data.repository;

import com.lorvedor.app.data.entity.mapper.TagEntityDataMapper;
import com.lorvedor.app.data.repository.datasource.tag.TagDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagDataRepository_Factory implements Factory<TagDataRepository> {
  private final Provider<TagDataSourceFactory> tagDataSourceFactoryProvider;

  private final Provider<TagEntityDataMapper> tagEntityDataMapperProvider;

  public TagDataRepository_Factory(
      Provider<TagDataSourceFactory> tagDataSourceFactoryProvider,
      Provider<TagEntityDataMapper> tagEntityDataMapperProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null fails
    // later in get().
    assert tagDataSourceFactoryProvider != null;
    this.tagDataSourceFactoryProvider = tagDataSourceFactoryProvider;
    assert tagEntityDataMapperProvider != null;
    this.tagEntityDataMapperProvider = tagEntityDataMapperProvider;
  }

  @Override
  public TagDataRepository get() {
    return new TagDataRepository(
        tagDataSourceFactoryProvider.get(), tagEntityDataMapperProvider.get());
  }

  /**
   * Static entry point returning the instance as the Factory interface.
   */
  public static Factory<TagDataRepository> create(
      Provider<TagDataSourceFactory> tagDataSourceFactoryProvider,
      Provider<TagEntityDataMapper> tagEntityDataMapperProvider) {
    return new TagDataRepository_Factory(tagDataSourceFactoryProvider, tagEntityDataMapperProvider);
  }
}
