/*
 * Adapts MoreModule.provideGetCacheMoreAppUseCase to a Factory. The constructor stores the module
 * and one provider per method parameter. get() asks each provider for a value and passes the
 * values to the module method. Because that method uses new, each call to get() builds a new
 * GetCacheMoreAppUseCase.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.MoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideGetCacheMoreAppUseCaseFactory implements Factory<BaseUseCase> {
  private final MoreModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MoreRepository> moreRepositoryProvider;

  public MoreModule_ProvideGetCacheMoreAppUseCaseFactory(MoreModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MoreRepository> moreRepositoryProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored
    // silently and fails later, inside get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert moreRepositoryProvider != null;
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {  
    // Java evaluates arguments left to right, so the executor, the post-execution thread and the
    // repository are requested in that order. A null result from the module is rejected with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGetCacheMoreAppUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moreRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseUseCase> create(MoreModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MoreRepository> moreRepositoryProvider) {  
    return new MoreModule_ProvideGetCacheMoreAppUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moreRepositoryProvider);
  }
}
