/*
 * Produces a SplashPresenter by collecting a model mapper plus three BaseUseCase instances, for
 * loading more apps, saving settings and reading settings, and passing them to
 * AppModule.provideSplashPresenter. Since those three share one type, their meaning rests entirely
 * on position, both in the constructor and in the module call. Construction only records the
 * providers; each get call queries all four and asks the module for a new result.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.init.presenter.SplashPresenter;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSplashPresenterFactory
    implements Factory<SplashPresenter> {
  private final AppModule module;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<BaseUseCase> getMoreAppUseCaseProvider;

  private final Provider<BaseUseCase> saveSettingUseCaseProvider;

  private final Provider<BaseUseCase> getSettingUseCaseProvider;

  /**
   * The order of the three BaseUseCase parameters must match the order
   * AppModule.provideSplashPresenter expects; a mismatch compiles silently.
   */
  public AppModule_ProvideSplashPresenterFactory(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<BaseUseCase> getMoreAppUseCaseProvider,
      Provider<BaseUseCase> saveSettingUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider) {
    // With assertions disabled these checks vanish and null arguments are stored as they are.
    assert module != null;
    this.module = module;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    assert getMoreAppUseCaseProvider != null;
    this.getMoreAppUseCaseProvider = getMoreAppUseCaseProvider;
    assert saveSettingUseCaseProvider != null;
    this.saveSettingUseCaseProvider = saveSettingUseCaseProvider;
    assert getSettingUseCaseProvider != null;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // A null presenter from the module causes checkNotNull to throw NullPointerException with this
    // message rather than return null.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(
            appModelDataMapperProvider.get(),
            getMoreAppUseCaseProvider.get(),
            saveSettingUseCaseProvider.get(),
            getSettingUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<BaseUseCase> getMoreAppUseCaseProvider,
      Provider<BaseUseCase> saveSettingUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider) {
    return new AppModule_ProvideSplashPresenterFactory(
        module,
        appModelDataMapperProvider,
        getMoreAppUseCaseProvider,
        saveSettingUseCaseProvider,
        getSettingUseCaseProvider);
  }
}
