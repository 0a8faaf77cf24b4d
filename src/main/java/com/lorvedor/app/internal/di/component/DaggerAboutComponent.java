/*
 * Builds the object graph for the web activity and fragment, then fills their injected members.
 * The Builder collects an ActivityModule and an ApplicationComponent and adds a default
 * AboutModule and AppModule. It then passes itself to the private constructor, which runs
 * initialize once. initialize chains parent bridges into a save-purchase use case provider, then a
 * purchase presenter provider, then the activity's members injector. The fragment's injector sits
 * on a separate chain that starts at AboutModule, and the inject methods only delegate to these
 * injectors.
 */
package com.lorvedor.app.internal.di.component;

import android.app.Activity;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.web.presenter.SimpleWebPresenter;
import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.lorvedor.app.feature.web.view.SimpleWebActivity_MembersInjector;
import com.lorvedor.app.feature.web.view.SimpleWebFragment;
import com.lorvedor.app.feature.web.view.SimpleWebFragment_MembersInjector;
import com.lorvedor.app.internal.di.module.AboutModule;
import com.lorvedor.app.internal.di.module.AboutModule_ProvideSimpleWebPresenterFactory;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.ActivityModule_ActivityFactory;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.AppModule_ProvidePurchasePresenterFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSavePurchaseUseCaseFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Per-activity component for the web screens. The executor, post-execution thread and app
 * repository come from an ApplicationComponent; the web presenter comes from AboutModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerAboutComponent implements AboutComponent {
  private Provider<Activity> activityProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<AppRepository> appRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no use case instance of its own and each
   * get() goes back to the factory.
   */
  private Provider<BaseUseCase> provideSavePurchaseUseCaseProvider;

  private Provider<PurchasePresenter> providePurchasePresenterProvider;

  /**
   * Assigned once in initialize and reused for every inject(SimpleWebActivity) call.
   */
  private MembersInjector<SimpleWebActivity> simpleWebActivityMembersInjector;

  private Provider<SimpleWebPresenter> provideSimpleWebPresenterProvider;

  private MembersInjector<SimpleWebFragment> simpleWebFragmentMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    // Only build() calls this private constructor, after its own null checks, so this assert
    // cannot fail on that path; it runs only when the JVM has assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set the two required parts on the returned Builder, then call build(); no other path creates
   * an instance.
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
          // Read from the builder when initialize runs; build() has already rejected a null
          // parent, so this field is non-null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the parent fails here, when a dependent object is requested during
            // injection, not when the component is built.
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
    // Receives the bridge providers themselves, not values, so the parent is asked through them
    // when a use case is requested, not while initialize runs.
    this.provideSavePurchaseUseCaseProvider =
        AppModule_ProvideSavePurchaseUseCaseFactory.create(
            builder.appModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // Chains on the use case provider, so requesting a presenter first requests a use case, which
    // in turn pulls from the parent bridges.
    this.providePurchasePresenterProvider =
        AppModule_ProvidePurchasePresenterFactory.create(
            builder.appModule, provideSavePurchaseUseCaseProvider);
    this.simpleWebActivityMembersInjector =
        SimpleWebActivity_MembersInjector.create(providePurchasePresenterProvider);
    // Takes only the module, so the web presenter does not depend on the parent component.
    this.provideSimpleWebPresenterProvider =
        AboutModule_ProvideSimpleWebPresenterFactory.create(builder.aboutModule);
    // Depends only on provideSimpleWebPresenterProvider, so injecting the fragment never calls the
    // parent component.
    this.simpleWebFragmentMembersInjector =
        SimpleWebFragment_MembersInjector.create(provideSimpleWebPresenterProvider);
  }

  /**
   * Delegates to the injector assigned in initialize, so all wiring is already done when this
   * runs.
   */
  @Override
  public void inject(SimpleWebActivity simpleWebActivity) {
    simpleWebActivityMembersInjector.injectMembers(simpleWebActivity);
  }

  @Override
  public void inject(SimpleWebFragment simpleWebFragment) {
    simpleWebFragmentMembersInjector.injectMembers(simpleWebFragment);
  }

  /**
   * Only activityModule and applicationComponent can be set. AboutModule and AppModule are always
   * created by build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AboutModule aboutModule;

    private AppModule appModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in order: a missing ActivityModule throws first, then defaults are filled, then a
     * missing ApplicationComponent throws; builder().activityModule(m).build() therefore stores
     * both default modules in this builder and still throws, naming ApplicationComponent.
     */
    public AboutComponent build() {
      // ActivityModule has no default, so a missing one fails here rather than on first
      // injection.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored in the builder, so a second build() on the same builder reuses these
      // module instances.
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build()'s "must be set" message appears
     * only when this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; calling it again keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
