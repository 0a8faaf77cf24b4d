/*
 * Builds a SettingPresenter by feeding a model mapper and three BaseUseCase instances to
 * AppModule.provideSettingPresenter. The three use cases share the type BaseUseCase, so they are
 * told apart only by which provider fills which slot: save first, then get, then clear-history.
 * The constructor and create merely store the module and the providers, and the module method runs
 * again on every get call.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.setting.presenter.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
  private final AppModule module;

  private final Provider<AppModelDataMapper> appModelDataMapperProvider;

  private final Provider<BaseUseCase> saveSettingUseCaseProvider;

  private final Provider<BaseUseCase> getSettingUseCaseProvider;

  private final Provider<BaseUseCase> clearHistoryUseCaseProvider;

  /**
   * Swapping two of the BaseUseCase providers here still compiles but passes the wrong use case to
   * the presenter, because the type system cannot tell them apart.
   */
  public AppModule_ProvideSettingPresenterFactory(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<BaseUseCase> saveSettingUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider,
      Provider<BaseUseCase> clearHistoryUseCaseProvider) {
    // Asserts are skipped unless assertions are enabled, so a null argument normally surfaces only
    // when get dereferences it.
    assert module != null;
    this.module = module;
    assert appModelDataMapperProvider != null;
    this.appModelDataMapperProvider = appModelDataMapperProvider;
    assert saveSettingUseCaseProvider != null;
    this.saveSettingUseCaseProvider = saveSettingUseCaseProvider;
    assert getSettingUseCaseProvider != null;
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    assert clearHistoryUseCaseProvider != null;
    this.clearHistoryUseCaseProvider = clearHistoryUseCaseProvider;
  }

  @Override
  public SettingPresenter get() {
    // Providers are queried in parameter order, mapper first; if the module returns null,
    // checkNotNull throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(
            appModelDataMapperProvider.get(),
            saveSettingUseCaseProvider.get(),
            getSettingUseCaseProvider.get(),
            clearHistoryUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPresenter> create(
      AppModule module,
      Provider<AppModelDataMapper> appModelDataMapperProvider,
      Provider<BaseUseCase> saveSettingUseCaseProvider,
      Provider<BaseUseCase> getSettingUseCaseProvider,
      Provider<BaseUseCase> clearHistoryUseCaseProvider) {
    return new AppModule_ProvideSettingPresenterFactory(
        module,
        appModelDataMapperProvider,
        saveSettingUseCaseProvider,
        getSettingUseCaseProvider,
        clearHistoryUseCaseProvider);
  }
}
