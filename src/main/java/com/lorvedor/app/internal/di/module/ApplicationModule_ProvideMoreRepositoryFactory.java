/*
 * Produces the MoreRepository binding by asking its provider for a MoreDataRepository and passing
 * it to ApplicationModule.provideMoreRepository, which returns it under the interface type.
 * Construction merely stores the module and the provider.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.repository.MoreDataRepository;
import com.lorvedor.app.domain.repository.MoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMoreRepositoryFactory
    implements Factory<MoreRepository> {
  private final ApplicationModule module;

  private final Provider<MoreDataRepository> moreDataRepositoryProvider;

  public ApplicationModule_ProvideMoreRepositoryFactory(
      ApplicationModule module, Provider<MoreDataRepository> moreDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert moreDataRepositoryProvider != null;
    this.moreDataRepositoryProvider = moreDataRepositoryProvider;
  }

  @Override
  public MoreRepository get() {
    // The repository is requested anew on every call; it is shared only if the provider behind it
    // is scoped, and a null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMoreRepository(moreDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreRepository> create(
      ApplicationModule module, Provider<MoreDataRepository> moreDataRepositoryProvider) {
    return new ApplicationModule_ProvideMoreRepositoryFactory(module, moreDataRepositoryProvider);
  }
}
