/*
 * Produces the TagRepository binding by fetching a TagDataRepository from its provider and passing
 * it to ApplicationModule.provideTagRepository, which returns that object under the interface
 * type. The constructor and create keep references only.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.repository.TagDataRepository;
import com.lorvedor.app.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTagRepositoryFactory
    implements Factory<TagRepository> {
  private final ApplicationModule module;

  private final Provider<TagDataRepository> tagDataRepositoryProvider;

  public ApplicationModule_ProvideTagRepositoryFactory(
      ApplicationModule module, Provider<TagDataRepository> tagDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert tagDataRepositoryProvider != null;
    this.tagDataRepositoryProvider = tagDataRepositoryProvider;
  }

  @Override
  public TagRepository get() {
    // Since the module returns its argument unchanged, a NullPointerException thrown here means
    // the TagDataRepository provider returned null.
    return Preconditions.checkNotNull(
        module.provideTagRepository(tagDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagRepository> create(
      ApplicationModule module, Provider<TagDataRepository> tagDataRepositoryProvider) {
    return new ApplicationModule_ProvideTagRepositoryFactory(module, tagDataRepositoryProvider);
  }
}
