/*
 * Dagger Factory for the saveHistoryUseCase binding. It keeps the AppModule and Providers for
 * ThreadExecutor, PostExecutionThread and TagRepository, resolves them in that order on each
 * get(), and passes them to provideSaveHistoryUseCase. A null return is rejected with a
 * NullPointerException.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSaveHistoryUseCaseFactory implements Factory<BaseUseCase> {
  private final AppModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Same TagRepository source as the list-history factory; only the module method called differs.
   */
  private final Provider<TagRepository> tagRepositoryProvider;

  public AppModule_ProvideSaveHistoryUseCaseFactory(
      AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise a null Provider throws at the first
    // get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // This value feeds TagServicePresenter through the saveHistoryUseCase qualifier.
    return Preconditions.checkNotNull(
        module.provideSaveHistoryUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), tagRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin static wrapper around the constructor, keeping the same argument order.
   */
  public static Factory<BaseUseCase> create(
      AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new AppModule_ProvideSaveHistoryUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, tagRepositoryProvider);
  }
}
