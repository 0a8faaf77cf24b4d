/*
 * Builds the get-history BaseUseCase from a Context, a TagRepository, a ThreadExecutor and a
 * PostExecutionThread, each fetched from its provider and passed to the module's
 * provideGetHistoryUseCase. The four providers are stored at construction and asked again on every
 * get(); this class keeps no use case of its own. The constructor, create() and get() all list the
 * Context provider first, and that order must match the module method's parameters.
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

/**
 * Supplies the getHistoryUseCase binding. The Context provider is passed first, as in the module
 * method; every get() creates a new GetHistoryUseCase.
 */
public final class TagModule_ProvideGetHistoryUseCaseFactory implements Factory<BaseUseCase> {
  private final TagModule module;

  /**
   * Which Context this yields is decided by the provider passed in; this class only forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideGetHistoryUseCaseFactory(
      TagModule module,
      Provider<Context> contextProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only with assertions enabled; without them a null is stored and fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Left-to-right evaluation calls the context provider first, then the repository, executor and
    // post-execution thread providers; if one throws, the rest and the module call are skipped,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetHistoryUseCase(
            contextProvider.get(),
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseUseCase> create(
      TagModule module,
      Provider<Context> contextProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvideGetHistoryUseCaseFactory(
        module,
        contextProvider,
        tagRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
