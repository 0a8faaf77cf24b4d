/*
 * Assembles a CreateSchedulePresenter from a TagModelDataMapper and three BaseUseCase values,
 * fetching each from its provider and passing them to the module's provideCreateSchedulePresenter
 * on every get(). No presenter or argument is kept between calls; each get() asks all four
 * providers again.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.schedule.presenter.CreateSchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CreateSchedulePresenter. The create and edit providers share a type, so
 * only their position keeps them apart.
 */
public final class TagModule_ProvideCreateSchedulePresenterFactory
    implements Factory<CreateSchedulePresenter> {
  private final TagModule module;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  /**
   * This and the next two fields share the type Provider<BaseUseCase>, so the type system cannot
   * catch a swap; the constructor, create() and get() must keep the order create, edit,
   * list-group.
   */
  private final Provider<BaseUseCase> createScheduleUseCaseProvider;

  private final Provider<BaseUseCase> editScheduleUseCaseProvider;

  private final Provider<BaseUseCase> getListGroupUseCaseProvider;

  /**
   * Parameters go into fields of the same name; swapping two BaseUseCase arguments at a call site
   * would still compile and give the presenter the wrong use case.
   */
  public TagModule_ProvideCreateSchedulePresenterFactory(
      TagModule module,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> createScheduleUseCaseProvider,
      Provider<BaseUseCase> editScheduleUseCaseProvider,
      Provider<BaseUseCase> getListGroupUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
    assert createScheduleUseCaseProvider != null;
    this.createScheduleUseCaseProvider = createScheduleUseCaseProvider;
    assert editScheduleUseCaseProvider != null;
    this.editScheduleUseCaseProvider = editScheduleUseCaseProvider;
    assert getListGroupUseCaseProvider != null;
    this.getListGroupUseCaseProvider = getListGroupUseCaseProvider;
  }

  @Override
  public CreateSchedulePresenter get() {
    // Arguments evaluate left to right: mapper, then create, edit and list-group providers; a null
    // presenter from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCreateSchedulePresenter(
            tagModelDataMapperProvider.get(),
            createScheduleUseCaseProvider.get(),
            editScheduleUseCaseProvider.get(),
            getListGroupUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateSchedulePresenter> create(
      TagModule module,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> createScheduleUseCaseProvider,
      Provider<BaseUseCase> editScheduleUseCaseProvider,
      Provider<BaseUseCase> getListGroupUseCaseProvider) {
    return new TagModule_ProvideCreateSchedulePresenterFactory(
        module,
        tagModelDataMapperProvider,
        createScheduleUseCaseProvider,
        editScheduleUseCaseProvider,
        getListGroupUseCaseProvider);
  }
}
