/*
 * Produces the AppRepository binding by asking its provider for an AppDataRepository and passing
 * it to ApplicationModule.provideAppRepository, which returns that same object under the interface
 * type. Construction only captures the module and the provider, and the repository is requested on
 * each get call.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.repository.AppDataRepository;
import com.lorvedor.app.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppRepositoryFactory
    implements Factory<AppRepository> {
  private final ApplicationModule module;

  private final Provider<AppDataRepository> appDataRepositoryProvider;

  public ApplicationModule_ProvideAppRepositoryFactory(
      ApplicationModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert appDataRepositoryProvider != null;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
  }

  @Override
  public AppRepository get() {
    // The module method returns its argument, so this check fails only if the provider yields
    // null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppRepository(appDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRepository> create(
      ApplicationModule module, Provider<AppDataRepository> appDataRepositoryProvider) {
    return new ApplicationModule_ProvideAppRepositoryFactory(module, appDataRepositoryProvider);
  }
}
