/*
 * Resolves the RestApi binding: get obtains a RestApiImp from its provider and passes it through
 * ApplicationModule.provideRestApi, which returns it as a RestApi.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.net.RestApi;
import com.lorvedor.app.data.net.RestApiImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<RestApiImp> restApiImpProvider;

  public ApplicationModule_ProvideRestApiFactory(
      ApplicationModule module, Provider<RestApiImp> restApiImpProvider) {
    assert module != null;
    this.module = module;
    assert restApiImpProvider != null;
    this.restApiImpProvider = restApiImpProvider;
  }

  @Override
  public RestApi get() {
    // provideRestApi hands back its argument, so this check fails only when the RestApiImp
    // provider yields null.
    return Preconditions.checkNotNull(
        module.provideRestApi(restApiImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApi> create(
      ApplicationModule module, Provider<RestApiImp> restApiImpProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, restApiImpProvider);
  }
}
