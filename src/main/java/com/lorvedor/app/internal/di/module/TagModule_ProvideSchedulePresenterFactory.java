/*
 * Creates a SchedulePresenter from a TagModelDataMapper and two BaseUseCase instances, one to get
 * schedules and one to remove them. All three are resolved from providers during get() and passed
 * to TagModule.provideSchedulePresenter.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for SchedulePresenter, the binding all three schedule fragments receive.
 */
public final class TagModule_ProvideSchedulePresenterFactory implements Factory<SchedulePresenter> {
  private final TagModule module;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  /**
   * This provider has the same type as removeScheduleUseCaseProvider, so the constructor and
   * create() rely on position alone. Swapping the two compiles, and gives the presenter the remove
   * use case where it expects the get one.
   */
  private final Provider<BaseUseCase> getScheduleUseCaseProvider;

  private final Provider<BaseUseCase> removeScheduleUseCaseProvider;

  public TagModule_ProvideSchedulePresenterFactory(
      TagModule module,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> getScheduleUseCaseProvider,
      Provider<BaseUseCase> removeScheduleUseCaseProvider) {
    // Enforced only when assertions are enabled; otherwise a null fails later in get().
    assert module != null;
    this.module = module;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
    assert getScheduleUseCaseProvider != null;
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
    assert removeScheduleUseCaseProvider != null;
    this.removeScheduleUseCaseProvider = removeScheduleUseCaseProvider;
  }

  @Override
  public SchedulePresenter get() {
    // The mapper, get and remove providers are resolved in that order. A null presenter raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSchedulePresenter(
            tagModelDataMapperProvider.get(),
            getScheduleUseCaseProvider.get(),
            removeScheduleUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulePresenter> create(
      TagModule module,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> getScheduleUseCaseProvider,
      Provider<BaseUseCase> removeScheduleUseCaseProvider) {
    return new TagModule_ProvideSchedulePresenterFactory(
        module,
        tagModelDataMapperProvider,
        getScheduleUseCaseProvider,
        removeScheduleUseCaseProvider);
  }
}
