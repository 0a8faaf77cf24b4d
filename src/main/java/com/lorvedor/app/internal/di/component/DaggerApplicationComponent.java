/*
 * Assembles the application-wide object graph: initialize turns the modules held by the Builder
 * into a chain of Provider objects, each built from providers created before it, and the inject
 * and accessor methods then read from that chain. Providers wrapped in DoubleCheck.provider create
 * their object on the first get() and return that same instance afterwards, so the executors, UI
 * thread, context, data sources and the three repositories are single per component. Unwrapped
 * providers call their factory again on every get(). The accessors let components that depend on
 * ApplicationComponent reach the shared objects.
 */
package com.lorvedor.app.internal.di.component;

import android.content.Context;

import com.lorvedor.app.UIThread;
import com.lorvedor.app.UIThread_Factory;
import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.db.DatabaseApiImp;
import com.lorvedor.app.data.db.DatabaseApiImp_Factory;
import com.lorvedor.app.data.entity.mapper.AppEntityDataMapper;
import com.lorvedor.app.data.entity.mapper.AppEntityDataMapper_Factory;
import com.lorvedor.app.data.entity.mapper.TagEntityDataMapper;
import com.lorvedor.app.data.entity.mapper.TagEntityDataMapper_Factory;
import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.data.file.FileDataSourceImpl;
import com.lorvedor.app.data.file.FileDataSourceImpl_Factory;
import com.lorvedor.app.data.file.FileManager;
import com.lorvedor.app.data.file.FileManager_Factory;
import com.lorvedor.app.data.file.JsonSerializer;
import com.lorvedor.app.data.file.JsonSerializer_Factory;
import com.lorvedor.app.data.memory.MemoryApi;
import com.lorvedor.app.data.memory.MemoryApiImp_Factory;
import com.lorvedor.app.data.net.RestApi;
import com.lorvedor.app.data.net.RestApiImp;
import com.lorvedor.app.data.net.RestApiImp_Factory;
import com.lorvedor.app.data.repository.AppDataRepository;
import com.lorvedor.app.data.repository.AppDataRepository_Factory;
import com.lorvedor.app.data.repository.MoreDataRepository;
import com.lorvedor.app.data.repository.MoreDataRepository_Factory;
import com.lorvedor.app.data.repository.TagDataRepository;
import com.lorvedor.app.data.repository.TagDataRepository_Factory;
import com.lorvedor.app.data.repository.datasource.app.AppDataSourceFactory;
import com.lorvedor.app.data.repository.datasource.app.AppDataSourceFactory_Factory;
import com.lorvedor.app.data.repository.datasource.more.MoreDataSourceFactory;
import com.lorvedor.app.data.repository.datasource.more.MoreDataSourceFactory_Factory;
import com.lorvedor.app.data.repository.datasource.tag.TagDataSourceFactory;
import com.lorvedor.app.data.repository.datasource.tag.TagDataSourceFactory_Factory;
import com.lorvedor.app.domain.executor.JobExecutor;
import com.lorvedor.app.domain.executor.JobExecutor_Factory;
import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.mapper.AppModelDataMapper_Factory;
import com.lorvedor.app.feature.mapper.TagModelDataMapper_Factory;
import com.lorvedor.app.feature.notification.AlarmService;
import com.lorvedor.app.feature.notification.AlarmService_MembersInjector;
import com.lorvedor.app.feature.notification.presenter.AlarmServicePresenter;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.service.TagService;
import com.lorvedor.app.feature.service.TagService_MembersInjector;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.AppModule_ProvideAlarmServicePresenterFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideGetScheduleByIdUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideGetSettingUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvidePurchasePresenterFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSaveHistoryUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSaveListHistoryUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideSavePurchaseUseCaseFactory;
import com.lorvedor.app.internal.di.module.AppModule_ProvideTagServicePresenterFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideAppRepositoryFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideDatabaseApiFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideFileDataSourceFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideMemoryApiFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideMoreRepositoryFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideRestApiFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideTagRepositoryFactory;
import com.lorvedor.app.internal.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.lorvedor.app.internal.di.module.TagModule;
import com.lorvedor.app.internal.di.module.TagModule_ProvideSaveScheduleUseCaseFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), since the constructor is private; each build() yields
 * an independent graph with its own cached singletons.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider and injector field below is assigned once in initialize and only read
   * afterwards; none is final, but nothing in this class reassigns them.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<DatabaseApiImp> databaseApiImpProvider;

  private Provider<DatabaseApi> provideDatabaseApiProvider;

  private Provider<JsonSerializer> jsonSerializerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<FileDataSourceImpl> fileDataSourceImplProvider;

  private Provider<FileDataSource> provideFileDataSourceProvider;

  private Provider<AppDataSourceFactory> appDataSourceFactoryProvider;

  private Provider<AppEntityDataMapper> appEntityDataMapperProvider;

  private Provider<AppDataRepository> appDataRepositoryProvider;

  private Provider<AppRepository> provideAppRepositoryProvider;

  private Provider<BaseUseCase> provideSavePurchaseUseCaseProvider;

  private Provider<PurchasePresenter> providePurchasePresenterProvider;

  /**
   * Used by inject(BaseActivity); it fills the activity's injectable fields from
   * providePurchasePresenterProvider.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<MemoryApi> provideMemoryApiProvider;

  private Provider<RestApiImp> restApiImpProvider;

  private Provider<RestApi> provideRestApiProvider;

  private Provider<TagEntityDataMapper> tagEntityDataMapperProvider;

  private Provider<TagDataSourceFactory> tagDataSourceFactoryProvider;

  private Provider<TagDataRepository> tagDataRepositoryProvider;

  private Provider<TagRepository> provideTagRepositoryProvider;

  private Provider<BaseUseCase> provideGetScheduleByIdUseCaseProvider;

  private Provider<BaseUseCase> provideGetSettingUseCaseProvider;

  private Provider<BaseUseCase> provideSaveScheduleUseCaseProvider;

  private Provider<BaseUseCase> provideSaveListHistoryUseCaseProvider;

  private Provider<AlarmServicePresenter> provideAlarmServicePresenterProvider;

  private MembersInjector<AlarmService> alarmServiceMembersInjector;

  private Provider<BaseUseCase> provideSaveHistoryUseCaseProvider;

  private Provider<TagServicePresenter> provideTagServicePresenterProvider;

  private MembersInjector<TagService> tagServiceMembersInjector;

  private Provider<MoreDataSourceFactory> moreDataSourceFactoryProvider;

  private Provider<MoreDataRepository> moreDataRepositoryProvider;

  private Provider<MoreRepository> provideMoreRepositoryProvider;

  /**
   * The assert runs only when the JVM has assertions enabled; build() is the sole caller and
   * always passes its own Builder.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for creating the component: call applicationModule(...) on the result and then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed by value into the factories created after it, so a
   * provider must be assigned before any line that uses it; moving a line above one of its inputs
   * would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {

    // JobExecutor feeds the ThreadExecutor binding below; with both wrapped in DoubleCheck, every
    // use case in this component shares one executor instance.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    // Same pattern as the executor: one cached UIThread backs the single cached
    // PostExecutionThread.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    // Context comes from the ApplicationModule given to the builder; it feeds the file data
    // source, the REST API, the tag, app and more data source factories, and the GetScheduleById
    // use case.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    this.databaseApiImpProvider =
        DoubleCheck.provider(DatabaseApiImp_Factory.create());

    this.provideDatabaseApiProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideDatabaseApiFactory.create(builder.applicationModule, databaseApiImpProvider));

    this.jsonSerializerProvider =
        DoubleCheck.provider(JsonSerializer_Factory.create());

    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());

    // FileDataSourceImpl needs the context, JSON serializer, file manager and thread executor, so
    // all four providers must exist first; the cached result is what RestApiImp and every data
    // source factory receive through provideFileDataSourceProvider.
    this.fileDataSourceImplProvider =
        DoubleCheck.provider(
            FileDataSourceImpl_Factory.create(
                provideApplicationContextProvider,
                jsonSerializerProvider,
                fileManagerProvider,
                provideThreadExecutorProvider));

    this.provideFileDataSourceProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideFileDataSourceFactory.create(builder.applicationModule, fileDataSourceImplProvider));

    // Not wrapped in DoubleCheck, so a new AppDataSourceFactory is built whenever
    // appDataRepositoryProvider builds a repository; because provideAppRepositoryProvider caches
    // its first result, that happens once per component.
    this.appDataSourceFactoryProvider =
        AppDataSourceFactory_Factory.create(
            provideApplicationContextProvider,
          provideDatabaseApiProvider,
            provideFileDataSourceProvider);

    this.appEntityDataMapperProvider =
        DoubleCheck.provider(AppEntityDataMapper_Factory.create());

    this.appDataRepositoryProvider =
        AppDataRepository_Factory.create(appDataSourceFactoryProvider, appEntityDataMapperProvider);

    // This cached binding is the AppRepository handed to the purchase and setting use cases and
    // returned by appRepository().
    this.provideAppRepositoryProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideAppRepositoryFactory.create(builder.applicationModule, appDataRepositoryProvider));

    // Use case providers are left uncached and call into AppModule on every get(); each takes the
    // executor, the post-execution thread and a repository, all of which are shared singletons.
    this.provideSavePurchaseUseCaseProvider =
        AppModule_ProvideSavePurchaseUseCaseFactory.create(
            builder.appModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideAppRepositoryProvider);

    // The purchase presenter is uncached too, so each injected BaseActivity receives a new
    // presenter wrapping a new SavePurchase use case.
    this.providePurchasePresenterProvider =
      AppModule_ProvidePurchasePresenterFactory.create(builder.appModule, provideSavePurchaseUseCaseProvider);

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(providePurchasePresenterProvider);

    // The MemoryApiImp factory is passed straight in; DoubleCheck keeps the single MemoryApi that
    // TagDataSourceFactory receives.
    this.provideMemoryApiProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideMemoryApiFactory.create(builder.applicationModule, MemoryApiImp_Factory.create()));

    // The noOp members injector means no field injection follows RestApiImp's constructor, so all
    // its inputs come through the constructor. RestApiImp itself is uncached, but
    // provideRestApiProvider caches the first RestApi built from it.
    this.restApiImpProvider =
        RestApiImp_Factory.create(
            MembersInjectors.<RestApiImp>noOp(),
            provideApplicationContextProvider,
            provideFileDataSourceProvider);

    this.provideRestApiProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideRestApiFactory.create(builder.applicationModule, restApiImpProvider));

    this.tagEntityDataMapperProvider =
        DoubleCheck.provider(TagEntityDataMapper_Factory.create());

    // TagDataSourceFactory draws on the database, file, memory and REST sources plus the cached
    // TagEntityDataMapper, which TagDataRepository also receives, so both hold the same mapper
    // instance.
    this.tagDataSourceFactoryProvider =
        TagDataSourceFactory_Factory.create(
            provideApplicationContextProvider,
          provideDatabaseApiProvider,
            provideFileDataSourceProvider,
            provideMemoryApiProvider,
            provideRestApiProvider,
            tagEntityDataMapperProvider);

    this.tagDataRepositoryProvider =
        TagDataRepository_Factory.create(tagDataSourceFactoryProvider, tagEntityDataMapperProvider);

    this.provideTagRepositoryProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideTagRepositoryFactory.create(builder.applicationModule, tagDataRepositoryProvider));

    // Factory arguments are positional and must match each create signature: this one takes the
    // Context before the executors, while TagModule's SaveSchedule factory below takes the
    // repository first.
    this.provideGetScheduleByIdUseCaseProvider =
      AppModule_ProvideGetScheduleByIdUseCaseFactory.create(
            builder.appModule,
            provideApplicationContextProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideTagRepositoryProvider);

    // GetSetting reads through AppRepository, unlike the schedule and history use cases that use
    // TagRepository; this one uncached provider feeds both the alarm and the tag-service
    // presenters.
    this.provideGetSettingUseCaseProvider =
        AppModule_ProvideGetSettingUseCaseFactory.create(
          builder.appModule,
          provideThreadExecutorProvider,
          providePostExecutionThreadProvider,
          provideAppRepositoryProvider);

    this.provideSaveScheduleUseCaseProvider =
        TagModule_ProvideSaveScheduleUseCaseFactory.create(
            builder.tagModule,
            provideTagRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);

    this.provideSaveListHistoryUseCaseProvider =
        AppModule_ProvideSaveListHistoryUseCaseFactory.create(
          builder.appModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideTagRepositoryProvider);

    // The alarm presenter combines two model mappers with four use cases; the mapper factories are
    // passed in directly without DoubleCheck, so nothing here caches them between presenters.
    this.provideAlarmServicePresenterProvider =
        AppModule_ProvideAlarmServicePresenterFactory.create(
            builder.appModule,
            AppModelDataMapper_Factory.create(),
            TagModelDataMapper_Factory.create(),
            provideGetScheduleByIdUseCaseProvider,
            provideGetSettingUseCaseProvider,
            provideSaveScheduleUseCaseProvider,
            provideSaveListHistoryUseCaseProvider);

    // Used by inject(AlarmService) to fill the service from the uncached alarm presenter provider.
    this.alarmServiceMembersInjector =
        AlarmService_MembersInjector.create(provideAlarmServicePresenterProvider);

    this.provideSaveHistoryUseCaseProvider =
        AppModule_ProvideSaveHistoryUseCaseFactory.create(
          builder.appModule,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideTagRepositoryProvider);

    // Built like the alarm presenter but with only two use cases; SaveHistory here is a separate
    // binding from the SaveListHistory used by the alarm presenter.
    this.provideTagServicePresenterProvider =
        AppModule_ProvideTagServicePresenterFactory.create(
          builder.appModule,
            AppModelDataMapper_Factory.create(),
            TagModelDataMapper_Factory.create(),
            provideSaveHistoryUseCaseProvider,
            provideGetSettingUseCaseProvider);

    this.tagServiceMembersInjector =
        TagService_MembersInjector.create(provideTagServicePresenterProvider);

    // MoreDataSourceFactory takes the REST API before the file data source, unlike
    // TagDataSourceFactory. Nothing in this component injects this chain; it is reached only
    // through moreRepository().
    this.moreDataSourceFactoryProvider =
        MoreDataSourceFactory_Factory.create(provideApplicationContextProvider, provideDatabaseApiProvider, provideRestApiProvider, provideFileDataSourceProvider);

    this.moreDataRepositoryProvider = MoreDataRepository_Factory.create(moreDataSourceFactoryProvider);

    this.provideMoreRepositoryProvider =
        DoubleCheck.provider(
          ApplicationModule_ProvideMoreRepositoryFactory.create(builder.applicationModule, moreDataRepositoryProvider));

  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // The presenter binding is uncached, so injecting the same activity again sets a freshly built
    // presenter; passing a subclass through this method fills only BaseActivity's fields.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(AlarmService alarmService) {
    // Each injection pulls an AlarmServicePresenter built anew by the providers above, while the
    // repositories and executors behind it stay shared.
    alarmServiceMembersInjector.injectMembers(alarmService);
  }

  @Override
  public void inject(TagService tagService) {
    tagServiceMembersInjector.injectMembers(tagService);
  }

  /**
   * These accessors return cached singletons, so repeated calls and dependent components all see
   * the same instance; they are how MoreComponent and TagComponent obtain these types.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public MoreRepository moreRepository() {
    return provideMoreRepositoryProvider.get();
  }

  @Override
  public AppRepository appRepository() {
    return provideAppRepositoryProvider.get();
  }

  @Override
  public TagRepository tagRepository() {
    return provideTagRepositoryProvider.get();
  }

  /**
   * Only applicationModule can be supplied from outside; appModule and tagModule have no setters
   * and are always created with their no-argument constructors in build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AppModule appModule;

    private TagModule tagModule;

    private Builder() {
    }

    /**
     * Fails before any provider is built when applicationModule(...) was never called.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      // Each call constructs a separate component: module objects are shared with any earlier
      // build from this Builder, but the cached singletons are not.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here, so the check in build() only catches a missing call, not a null
      // argument.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
