/*
 * Turns MoreModule.provideGetMoreAppUseCase into a Factory<BaseUseCase>. It keeps the module and
 * three providers and leaves all the work to get(). Each get() pulls one value from each provider
 * and returns what the module builds, which is a new GetMoreAppUseCase every time.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.MoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideGetMoreAppUseCaseFactory implements Factory<BaseUseCase> {
  private final MoreModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MoreRepository> moreRepositoryProvider;

  public MoreModule_ProvideGetMoreAppUseCaseFactory(MoreModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MoreRepository> moreRepositoryProvider) {  
    // These checks happen only under -ea. Without it, a null provider is stored and surfaces as a
    // NullPointerException on the first get().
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
    // Provider values are fetched again on each call, in argument order.
    // Preconditions.checkNotNull throws with the given message if the module method ever returns
    // null.
    return Preconditions.checkNotNull(
        module.provideGetMoreAppUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moreRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that only forwards to the constructor.
   */
  public static Factory<BaseUseCase> create(MoreModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MoreRepository> moreRepositoryProvider) {  
    return new MoreModule_ProvideGetMoreAppUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, moreRepositoryProvider);
  }
}
