/*
 * Dagger Factory for the AlarmServicePresenter binding. It holds the AppModule plus six Providers,
 * one for each parameter of provideAlarmServicePresenter. On every get() it calls get() on each
 * Provider and passes the results to the module method. The four use-case Providers all have the
 * type Provider<BaseUseCase>, so the constructor and create must receive them in the exact order
 * of the module's @Named parameters. A mix-up still compiles but wires the wrong use case into the
 * presenter.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.notification.presenter.AlarmServicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmServicePresenterFactory implements Factory<AlarmServicePresenter> {
  /**
   * The module instance whose provideAlarmServicePresenter method does the actual construction.
   */
  private final AppModule module;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  /**
   * Resolves the getScheduleByIdUseCase qualifier. This field and the next three are all
   * Provider<BaseUseCase> and are told apart only by position.
   */
  private final Provider<BaseUseCase> getScheduleByIdUseCaseProvider;

  private final Provider<BaseUseCase> getSettingUseCaseProvider;

  private final Provider<BaseUseCase> saveScheduleUseCaseProvider;

  /**
   * Must be the saveListHistoryUseCase binding, not saveHistoryUseCase, because the module method
   * declares that qualifier.
   */
  private final Provider<BaseUseCase> saveListHistoryUseCaseProvider;

  public AppModule_ProvideAlarmServicePresenterFactory(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> getScheduleByIdUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider,
      Provider<BaseUseCase> saveScheduleUseCaseProvider,
      Provider<BaseUseCase> saveListHistoryUseCaseProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails with NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
    assert getScheduleByIdUseCaseProvider != null;
    this.getScheduleByIdUseCaseProvider = getScheduleByIdUseCaseProvider;
    assert getSettingUseCaseProvider != null;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    assert saveScheduleUseCaseProvider != null;
    this.saveScheduleUseCaseProvider = saveScheduleUseCaseProvider;
    assert saveListHistoryUseCaseProvider != null;
    this.saveListHistoryUseCaseProvider = saveListHistoryUseCaseProvider;
  }

  @Override
  public AlarmServicePresenter get() {
    // Providers are resolved in the module method's parameter order. A null result throws
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAlarmServicePresenter(
            appModelDataMapperProvider.get(),
            tagModelDataMapperProvider.get(),
            getScheduleByIdUseCaseProvider.get(),
            getSettingUseCaseProvider.get(),
            saveScheduleUseCaseProvider.get(),
            saveListHistoryUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor, so the same argument-order rule
   * holds.
   */
  public static Factory<AlarmServicePresenter> create(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> getScheduleByIdUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider,
      Provider<BaseUseCase> saveScheduleUseCaseProvider,
      Provider<BaseUseCase> saveListHistoryUseCaseProvider) {
    return new AppModule_ProvideAlarmServicePresenterFactory(
        module,
        appModelDataMapperProvider,
        tagModelDataMapperProvider,
        getScheduleByIdUseCaseProvider,
        getSettingUseCaseProvider,
        saveScheduleUseCaseProvider,
        saveListHistoryUseCaseProvider);
  }
}
