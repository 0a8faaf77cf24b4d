/*
 * Dagger Factory for the getScheduleByIdUseCase binding. It keeps the AppModule and four Providers
 * (Context, ThreadExecutor, PostExecutionThread and TagRepository) and, on each get(), resolves
 * all four and calls provideGetScheduleByIdUseCase. It is the only use-case factory here that
 * needs a Context.
 */
package com.lorvedor.app.internal.di.module;

import android.content.Context;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGetScheduleByIdUseCaseFactory implements Factory<BaseUseCase> {
  private final AppModule module;

  /**
   * The Context source. The use-case factories that do not need a Context have no such field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  public AppModule_ProvideGetScheduleByIdUseCaseFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    // The assert checks only when assertions are enabled; a null Provider would otherwise throw at
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public BaseUseCase get() {
    // Values go in the module method's order (context, executor, post-execution thread,
    // repository); the module then reorders them for the use case constructor.
    return Preconditions.checkNotNull(
        module.provideGetScheduleByIdUseCase(
            contextProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tagRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static Factory<BaseUseCase> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new AppModule_ProvideGetScheduleByIdUseCaseFactory(
        module,
        contextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        tagRepositoryProvider);
  }
}
