/*
 * Builds the dependency graph for the more-apps screen and injects MoreActivity and MoreFragment.
 * Builder.build checks or defaults the modules, the constructor calls initialize once, and
 * initialize wires providers in dependency order: bridges to the ApplicationComponent feed the
 * save-purchase and more-app use case factories, those feed the purchase and more-app presenters,
 * and the presenters feed the two members injectors. The inject methods only delegate, so values
 * are drawn from the providers when a screen is injected, not when the component is built. Only
 * initialize assigns the provider fields.
 */
package com.lorvedor.app.internal.di.component;

import android.app.Activity;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.feature.more.presenter.MorePresenter;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.more.view.more.MoreActivity_MembersInjector;
import com.lorvedor.app.feature.more.view.more.MoreFragment;
import com.lorvedor.app.feature.more.view.more.MoreFragment_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.ActivityModule_ActivityFactory;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.AppModule_ProvidePurchasePresenterFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSavePurchaseUseCaseFactory;
import com.lorvedor.app.internal.di.module.MoreModule;
import com.lorvedor.app.internal.di.module.MoreModule_ProvideGetCacheMoreAppUseCaseFactory;
import com.lorvedor.app.internal.di.module.MoreModule_ProvideGetMoreAppUseCaseFactory;
import com.lorvedor.app.internal.di.module.MoreModule_ProvideMorePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Per-activity component for the more-apps screen. Threads and repositories come from an
 * ApplicationComponent; the more-apps presenter and its use cases come from MoreModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerMoreComponent implements MoreComponent {
  private Provider<Activity> activityProvider;

  /**
   * Handed to all three use case factories, so every use case built here gets its executor through
   * this one bridge.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Feeds only the save-purchase use case; the more-app use cases read moreRepositoryProvider
   * instead.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<BaseUseCase> provideSavePurchaseUseCaseProvider;

  private Provider<PurchasePresenter> providePurchasePresenterProvider;

  private MembersInjector<MoreActivity> moreActivityMembersInjector;

  private Provider<MoreRepository> moreRepositoryProvider;

  /**
   * All three use case providers share the type BaseUseCase, so only which field is passed where
   * tells them apart; swapping two of them in a create call would still compile.
   */
  private Provider<BaseUseCase> provideGetMoreAppUseCaseProvider;

  private Provider<BaseUseCase> provideGetCacheMoreAppUseCaseProvider;

  private Provider<MorePresenter> provideMorePresenterProvider;

  private MembersInjector<MoreFragment> moreFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after the required parts are checked.
   */
  private DaggerMoreComponent(Builder builder) {
    assert builder != null;
    // initialize reads builder.moreModule and builder.appModule directly and relies on build()
    // having filled them.
    initialize(builder);
  }

  /**
   * Each call returns a new Builder with nothing set; activityModule and applicationComponent must
   * both be given before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built after the providers it takes.
   */
  private void initialize(final Builder builder) {

    // The only scoped binding here: every get() on this component returns the same Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Bridges to the parent component: each get() asks it again and rejects a null result.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Copied into a final field when initialize runs, so a later change to the builder does
          // not reach this bridge.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the parent surfaces here as a NullPointerException when a use case is
            // being built, not when the component is built.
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
    // Only providers are passed in, so nothing is asked of the parent component until something is
    // injected.
    this.provideSavePurchaseUseCaseProvider =
        AppModule_ProvideSavePurchaseUseCaseFactory.create(
            builder.appModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    this.providePurchasePresenterProvider =
        AppModule_ProvidePurchasePresenterFactory.create(
            builder.appModule, provideSavePurchaseUseCaseProvider);
    // MoreActivity receives only the purchase presenter; nothing from MoreModule reaches the
    // activity.
    this.moreActivityMembersInjector =
        MoreActivity_MembersInjector.create(providePurchasePresenterProvider);
    // Same bridge, for the repository both more-app use cases read.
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
    // This and the cache use case take the same three providers and differ only in the factory
    // method.
    this.provideGetMoreAppUseCaseProvider =
        MoreModule_ProvideGetMoreAppUseCaseFactory.create(
            builder.moreModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moreRepositoryProvider);
    this.provideGetCacheMoreAppUseCaseProvider =
        MoreModule_ProvideGetCacheMoreAppUseCaseFactory.create(
            builder.moreModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moreRepositoryProvider);
    // The network use case goes first and the cache one second, as in the module method.
    this.provideMorePresenterProvider =
        MoreModule_ProvideMorePresenterFactory.create(
            builder.moreModule,
            provideGetMoreAppUseCaseProvider,
            provideGetCacheMoreAppUseCaseProvider);
    // End of the chain: fragment, then more-app presenter, then the two use cases, then the thread
    // bridges and the more repository bridge.
    this.moreFragmentMembersInjector =
        MoreFragment_MembersInjector.create(provideMorePresenterProvider);
  }

  @Override
  public void inject(MoreActivity moreActivity) {
    moreActivityMembersInjector.injectMembers(moreActivity);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    moreFragmentMembersInjector.injectMembers(moreFragment);
  }

  /**
   * Only activityModule and applicationComponent can be set. MoreModule and AppModule are always
   * created by build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MoreModule moreModule;

    private AppModule appModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so a builder only comes from DaggerMoreComponent.builder().
     */
    private Builder() {}

    public MoreComponent build() {
      // ActivityModule has no default, so a missing one fails here rather than on first
      // injection.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (moreModule == null) {
        this.moreModule = new MoreModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Cannot be defaulted: every bridging factory reads from it.
      if (applicationComponent == null) {
        // Checked after the defaults, so a build with applicationComponent missing still leaves
        // moreModule and appModule created on the builder; setting the component and calling build
        // again reuses those two modules.
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build twice on one builder gives two components that share the same MoreModule and
      // AppModule instances.
      return new DaggerMoreComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null is rejected here at once, so build() never sees an explicit null, only a module
      // that was never set; a second call replaces the first value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // As with activityModule, the last non-null value set before build() is the one every bridge
      // captures.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
