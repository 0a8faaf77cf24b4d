/*
 * Dagger Factory for the getSettingUseCase binding. It stores the AppModule with Providers for
 * ThreadExecutor, PostExecutionThread and AppRepository, resolves all three on each get(), and
 * returns the result of provideGetSettingUseCase. A null result is turned into a
 * NullPointerException.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGetSettingUseCaseFactory implements Factory<BaseUseCase> {
  private final AppModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Settings are read through AppRepository, the same repository the saveSettingUseCase factory
   * uses.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public AppModule_ProvideGetSettingUseCaseFactory(
      AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Each assert is active only with assertions enabled; with them off, a null reaches get() and
    // throws NullPointerException there.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Each call invokes the module method again, so callers of get() can receive a distinct use
    // case instance.
    return Preconditions.checkNotNull(
        module.provideGetSettingUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor; argument order matches the module method's parameters.
   */
  public static Factory<BaseUseCase> create(
      AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AppModule_ProvideGetSettingUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }
}
