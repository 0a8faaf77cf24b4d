/*
 * Dagger Factory for the savePurchaseUseCase binding. It keeps the AppModule and Providers for
 * ThreadExecutor, PostExecutionThread and AppRepository, resolves all three on each get(), and
 * passes them to provideSavePurchaseUseCase. A null return becomes a NullPointerException.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSavePurchaseUseCaseFactory implements Factory<BaseUseCase> {
  private final AppModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Uses AppRepository rather than TagRepository, matching the module method's parameter.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public AppModule_ProvideSavePurchaseUseCaseFactory(
      AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Asserts are active only with assertions enabled; otherwise a null fails at get().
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
    // The result is what AppModule_ProvidePurchasePresenterFactory receives when its Provider is
    // wired to this factory.
    return Preconditions.checkNotNull(
        module.provideSavePurchaseUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), appRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates directly to the constructor with the same arguments.
   */
  public static Factory<BaseUseCase> create(
      AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AppModule_ProvideSavePurchaseUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }
}
