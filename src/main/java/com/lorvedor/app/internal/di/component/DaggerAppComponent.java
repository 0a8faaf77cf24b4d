/*
 * Concrete AppComponent. Its builder collects an ActivityModule and an ApplicationComponent and
 * creates the other modules itself, and the constructor wires every provider and members injector
 * once, in initialize. Repositories and executors come from the ApplicationComponent through small
 * adapter factories. These feed the use-case factories, which feed the presenter factories, which
 * in turn feed the per-screen members injectors. Each inject method then only delegates to its
 * stored injector, so all wiring happens up front and later injections reuse it.
 */
package com.lorvedor.app.internal.di.component;

import android.app.Activity;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.init.presenter.SplashPresenter;
import com.lorvedor.app.feature.init.view.splash.SplashActivity;
import com.lorvedor.app.feature.init.view.splash.SplashActivity_MembersInjector;
import com.lorvedor.app.feature.init.view.splash.SplashFragment;
import com.lorvedor.app.feature.init.view.splash.SplashFragment_MembersInjector;
import com.lorvedor.app.feature.mapper.AppModelDataMapper_Factory;
import com.lorvedor.app.feature.more.presenter.MoreDialogPresenter;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog_MembersInjector;
import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.setting.presenter.SettingPresenter;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.feature.setting.view.SettingActivity_MembersInjector;
import com.lorvedor.app.feature.setting.view.SettingTagFragment;
import com.lorvedor.app.feature.setting.view.SettingTagFragment_MembersInjector;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.ActivityModule_ActivityFactory;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.AppModule_ProvideGetSettingUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvidePurchasePresenterFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSavePurchaseUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSaveSettingUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSettingPresenterFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSplashPresenterFactory;
import com.lorvedor.app.internal.di.module.MoreModule;
import com.lorvedor.app.internal.di.module.MoreModule_ProvideGetCacheMoreAppUseCaseFactory;
import com.lorvedor.app.internal.di.module.MoreModule_ProvideGetMoreAppUseCaseFactory;
import com.lorvedor.app.internal.di.module.MoreModule_ProvideMoreDialogPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule;
import com.lorvedor.app.internal.di.module.TagModule_ProvideClearHistoryUseCaseFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get computes the activity and every later get on this
   * component returns that same instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Members injectors are stored once and reused by every inject call for their screen type.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<AppRepository> appRepositoryProvider;

  /**
   * Six fields share the type Provider<BaseUseCase> and differ only by name, so swapping two of
   * them in initialize still compiles but hands a presenter the wrong use case.
   */
  private Provider<BaseUseCase> provideSavePurchaseUseCaseProvider;

  /**
   * One provider serves both the SplashActivity and the SettingActivity injectors.
   */
  private Provider<PurchasePresenter> providePurchasePresenterProvider;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private Provider<MoreRepository> moreRepositoryProvider;

  private Provider<BaseUseCase> provideGetMoreAppUseCaseProvider;

  private Provider<BaseUseCase> provideSaveSettingUseCaseProvider;

  private Provider<BaseUseCase> provideGetSettingUseCaseProvider;

  private Provider<SplashPresenter> provideSplashPresenterProvider;

  private Provider<BaseUseCase> provideGetCacheMoreAppUseCaseProvider;

  private Provider<MoreDialogPresenter> provideMoreDialogPresenterProvider;

  private MembersInjector<MoreDialog> moreDialogMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<BaseUseCase> provideClearHistoryUseCaseProvider;

  private Provider<SettingPresenter> provideSettingPresenterProvider;

  private MembersInjector<SettingTagFragment> settingTagFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing ActivityModule or
   * ApplicationComponent; the assert runs only with assertions enabled.
   */
  private DaggerAppComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call. One builder can build more than one component, and those
   * components then share its module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a field's current value, so every provider must be assigned above
   * the first line that uses it; if it were moved lower, null would be passed in its place. Being
   * private and called only from the constructor, this wiring runs once per component.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This adapter and the four like it capture the application component when initialize runs and
    // call its provision method on every get, with no caching; a null result throws
    // NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.appRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Save purchase, save setting and get setting each take the executor, the post-execution
    // thread and the app repository, in that order.
    this.provideSavePurchaseUseCaseProvider =
        AppModule_ProvideSavePurchaseUseCaseFactory.create(
            builder.appModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // Feeds the save-purchase use case into the purchase presenter. Neither provider is wrapped in
    // DoubleCheck, so this component adds no caching to them.
    this.providePurchasePresenterProvider =
        AppModule_ProvidePurchasePresenterFactory.create(
            builder.appModule, provideSavePurchaseUseCaseProvider);
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.moreRepositoryProvider =
        new Factory<MoreRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MoreRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.moreRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Reused later by the more-dialog presenter as well as by the splash presenter.
    this.provideGetMoreAppUseCaseProvider =
        MoreModule_ProvideGetMoreAppUseCaseFactory.create(
            builder.moreModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moreRepositoryProvider);
    this.provideSaveSettingUseCaseProvider =
        AppModule_ProvideSaveSettingUseCaseFactory.create(
            builder.appModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    this.provideGetSettingUseCaseProvider =
        AppModule_ProvideGetSettingUseCaseFactory.create(
            builder.appModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // AppModelDataMapper_Factory.create() is called here and again for the setting presenter,
    // which gives two separate factory objects. The save-setting and get-setting providers are
    // shared with the setting presenter.
    this.provideSplashPresenterProvider =
        AppModule_ProvideSplashPresenterFactory.create(
            builder.appModule,
            AppModelDataMapper_Factory.create(),
            provideGetMoreAppUseCaseProvider,
            provideSaveSettingUseCaseProvider,
            provideGetSettingUseCaseProvider);
    this.splashFragmentMembersInjector =
        SplashFragment_MembersInjector.create(provideSplashPresenterProvider);
    // Reads through the same moreRepositoryProvider as the get-more-app use case.
    this.provideGetCacheMoreAppUseCaseProvider =
        MoreModule_ProvideGetCacheMoreAppUseCaseFactory.create(
            builder.moreModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moreRepositoryProvider);
    this.provideMoreDialogPresenterProvider =
        MoreModule_ProvideMoreDialogPresenterFactory.create(
            builder.moreModule,
            provideGetMoreAppUseCaseProvider,
            provideGetCacheMoreAppUseCaseProvider);
    this.moreDialogMembersInjector =
        MoreDialog_MembersInjector.create(provideMoreDialogPresenterProvider);

    // Reuses providePurchasePresenterProvider, so SettingActivity gets its purchase presenter from
    // the same provider as SplashActivity.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.tagRepositoryProvider =
        new Factory<TagRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public TagRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.tagRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Here the repository comes first, before the executor and the post-execution thread, unlike
    // the other use-case factories; the order must match this factory's create signature.
    this.provideClearHistoryUseCaseProvider =
        TagModule_ProvideClearHistoryUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Combines the mapper with save setting, get setting and clear history. The tag repository
    // reaches this presenter only through clear history.
    this.provideSettingPresenterProvider =
        AppModule_ProvideSettingPresenterFactory.create(
            builder.appModule,
            AppModelDataMapper_Factory.create(),
            provideSaveSettingUseCaseProvider,
            provideGetSettingUseCaseProvider,
            provideClearHistoryUseCaseProvider);
    this.settingTagFragmentMembersInjector =
        SettingTagFragment_MembersInjector.create(provideSettingPresenterProvider);
  }

  /**
   * Each inject method delegates to the injector built in initialize; no wiring is redone per
   * call.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    splashFragmentMembersInjector.injectMembers(splashFragment);
  }

  @Override
  public void inject(MoreDialog moreDialog) {
    moreDialogMembersInjector.injectMembers(moreDialog);
  }

  /**
   * MoreFullFragment gets a no-op injector: the call accepts the fragment and sets nothing.
   */
  @Override
  public void inject(MoreFullFragment moreFullFragment) {
    MembersInjectors.<MoreFullFragment>noOp().injectMembers(moreFullFragment);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(SettingTagFragment settingTagFragment) {
    settingTagFragmentMembersInjector.injectMembers(settingTagFragment);
  }

  /**
   * Only activityModule and applicationComponent have setters, so appModule, moreModule and
   * tagModule are always the default instances that build creates.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppModule appModule;

    private MoreModule moreModule;

    private TagModule tagModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks run in field order. A missing ActivityModule fails first, then the three modules are
     * defaulted, then a missing ApplicationComponent fails. Both failures throw
     * IllegalStateException naming the missing class.
     */
    public AppComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (moreModule == null) {
        this.moreModule = new MoreModule();
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
                ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException from checkNotNull, so build's null check
     * only catches a module that was never set.
     */
    public Builder activityModule(final ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Calling a setter again replaces the earlier value; the builder returns itself so calls can
     * be chained.
     */
    public Builder applicationComponent(final ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
