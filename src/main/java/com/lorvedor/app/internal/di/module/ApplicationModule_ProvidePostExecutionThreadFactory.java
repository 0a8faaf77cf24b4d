/*
 * Supplies a PostExecutionThread by fetching a UIThread from its provider and passing it through
 * the module's providePostExecutionThread on every get(). Nothing is cached in this class, so
 * whether callers share one thread object is decided by the provider and by any scoping wrapped
 * around this factory.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.UIThread;
import com.lorvedor.app.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps providePostExecutionThread. The module returns the UIThread from the provider as
 * is.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UIThread provider is called before the module method runs; if the module returns null,
    // this throws NullPointerException instead of handing null to the consumer.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }
}
