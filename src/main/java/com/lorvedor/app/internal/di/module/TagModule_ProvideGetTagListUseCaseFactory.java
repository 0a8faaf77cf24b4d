/*
 * Creates the get-tag-list BaseUseCase on each get() by fetching a TagRepository, a ThreadExecutor
 * and a PostExecutionThread from the stored providers and handing them to
 * TagModule.provideGetTagListUseCase. The providers passed in decide whether those dependencies
 * are shared or fresh per call; this class does not.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the getTagListUseCase binding. Every get() creates a new GetListTagUseCase,
 * so each consumer gets its own.
 */
public final class TagModule_ProvideGetTagListUseCaseFactory implements Factory<BaseUseCase> {
  private final TagModule module;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideGetTagListUseCaseFactory(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only with assertions enabled. Without them a null module or provider is accepted
    // here and fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseUseCase get() {
    // Each provider is asked once per call, in the written order. A null use case from the module
    // is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.provideGetTagListUseCase(
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseUseCase> create(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static entry point equivalent to the constructor.
    return new TagModule_ProvideGetTagListUseCaseFactory(
        module, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
