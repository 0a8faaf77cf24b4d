/*
 * Creates a TagServicePresenter from two mappers, one for app models and one for tag models, and
 * two BaseUseCase instances, one saving history and one reading settings, all handed to
 * AppModule.provideTagServicePresenter. The two use cases have the same type, so only their
 * position distinguishes the history writer from the settings reader. The constructor and create
 * just keep references; every get call fetches all four dependencies afresh from their providers
 * and calls the module again.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTagServicePresenterFactory
    implements Factory<TagServicePresenter> {
  private final AppModule module;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  private final Provider<BaseUseCase> saveHistoryUseCaseProvider;

  private final Provider<BaseUseCase> getSettingUseCaseProvider;

  /**
   * Keep saveHistory before getSetting here and in create; reversing them compiles but gives the
   * presenter the wrong use case in each slot.
   */
  public AppModule_ProvideTagServicePresenterFactory(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> saveHistoryUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider) {
    // These asserts only run with assertions enabled, so in a normal run a null provider is not
    // caught until get.
    assert module != null;
    this.module = module;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
    assert saveHistoryUseCaseProvider != null;
    this.saveHistoryUseCaseProvider = saveHistoryUseCaseProvider;
    assert getSettingUseCaseProvider != null;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
  }

  @Override
  public TagServicePresenter get() {
    // Dependencies are fetched in argument order; a null return from the module makes checkNotNull
    // throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTagServicePresenter(
            appModelDataMapperProvider.get(),
            tagModelDataMapperProvider.get(),
            saveHistoryUseCaseProvider.get(),
            getSettingUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagServicePresenter> create(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> saveHistoryUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider) {
    return new AppModule_ProvideTagServicePresenterFactory(
        module,
        appModelDataMapperProvider,
        tagModelDataMapperProvider,
        saveHistoryUseCaseProvider,
        getSettingUseCaseProvider);
  }
}
