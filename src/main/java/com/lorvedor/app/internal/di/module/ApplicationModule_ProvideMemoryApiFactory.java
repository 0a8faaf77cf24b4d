/*
 * Resolves the MemoryApi binding: get pulls a MemoryApiImp from its provider and passes it through
 * ApplicationModule.provideMemoryApi, which returns that same object as a MemoryApi.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.data.memory.MemoryApi;
import com.lorvedor.app.data.memory.MemoryApiImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMemoryApiFactory implements Factory<MemoryApi> {
  private final ApplicationModule module;

  private final Provider<MemoryApiImp> memoryApiImpProvider;

  public ApplicationModule_ProvideMemoryApiFactory(
      ApplicationModule module, Provider<MemoryApiImp> memoryApiImpProvider) {
    assert module != null;
    this.module = module;
    assert memoryApiImpProvider != null;
    this.memoryApiImpProvider = memoryApiImpProvider;
  }

  @Override
  public MemoryApi get() {
    // Because the module method returns its argument, a NullPointerException here points to the
    // MemoryApiImp provider returning null.
    return Preconditions.checkNotNull(
        module.provideMemoryApi(memoryApiImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemoryApi> create(
      ApplicationModule module, Provider<MemoryApiImp> memoryApiImpProvider) {
    return new ApplicationModule_ProvideMemoryApiFactory(module, memoryApiImpProvider);
  }
}
