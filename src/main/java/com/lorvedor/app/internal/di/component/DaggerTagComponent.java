/*
 * Builds and holds the object graph for the tag, group, schedule, history and setting screens. A
 * Builder collects an ActivityModule and an ApplicationComponent, fills in default AppModule and
 * TagModule instances, and hands itself to the constructor, which wires every provider once in
 * initialize. Shared services (thread executor, post-execution thread, context and the two
 * repositories) reach the graph through small factories that call the ApplicationComponent on each
 * request. Module factories turn these services into BaseUseCase providers, the use cases feed
 * presenter providers, and members injectors bind the presenters to screens. Building the
 * component never calls get() on any provider, so the providers do no work until an inject method
 * runs an injector.
 */
package com.lorvedor.app.internal.di.component;

import android.app.Activity;
import android.content.Context;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.history.presenter.HistoryPresenter;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.history.view.HistoryActivity_MembersInjector;
import com.lorvedor.app.feature.history.view.HistoryFragment;
import com.lorvedor.app.feature.history.view.HistoryFragment_MembersInjector;
import com.lorvedor.app.feature.mapper.AppModelDataMapper_Factory;
import com.lorvedor.app.feature.mapper.TagModelDataMapper_Factory;
import com.lorvedor.app.feature.profile.presenter.ContactPresenter;
import com.lorvedor.app.feature.profile.presenter.CreateGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.CreateTagPresenter;
import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.ListTagPresenter;
import com.lorvedor.app.feature.profile.presenter.ProfileDrivePresenter;
import com.lorvedor.app.feature.profile.presenter.ReplyPresenter;
import com.lorvedor.app.feature.profile.presenter.SearchPresenter;
import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;
import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.contact.SelectContactFragment;
import com.lorvedor.app.feature.profile.view.contact.SelectContactFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.group.SelectGroupFragment;
import com.lorvedor.app.feature.profile.view.group.SelectGroupFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagFragment;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment;
import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveActivity;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveFragment;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity_MembersInjector;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagFragment;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment_MembersInjector;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.schedule.presenter.CreateSchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.PickGroupPresenter;
import com.lorvedor.app.feature.schedule.presenter.RecurrencePresenter;
import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity_MembersInjector;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment_MembersInjector;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment_MembersInjector;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity_MembersInjector;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment_MembersInjector;
import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment_MembersInjector;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment_MembersInjector;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity_MembersInjector;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment_MembersInjector;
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
import com.lorvedor.app.internal.di.module.TagModule;
import com.lorvedor.app.internal.di.module.TagModule_ProvideClearHistoryUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideContactPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideCreateGroupPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideCreateGroupUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideCreateSchedulePresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideCreateScheduleUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideCreateTagUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideDeleteGroupUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideDeleteTagUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideEditScheduleUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideGetHistoryUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideGetListGroupUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideGetScheduleUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideGetTagDriveUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideGetTagListUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideHistoryPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideListGroupPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvidePickGroupPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideProfileDrivePresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideRecurrencePresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideRemoveScheduleUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideReplyPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideSchedulePresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideSearchPresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideSearchTagUseCaseFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideTagCreatePresenterFactory;
import com.lorvedor.app.internal.di.module.TagModule_ProvideTagListPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TagComponent with one Provider or MembersInjector per binding. Every field is
 * assigned exactly once, in initialize, and never reassigned, so after construction the component
 * only reads its fields.
 */
@SuppressWarnings("unchecked")
public final class DaggerTagComponent implements TagComponent {
  /**
   * Reads the Context from the ApplicationComponent on every get(). Only the history and
   * get-schedule use cases consume it.
   */
  private Provider<Context> contextProvider;
  /**
   * The only provider wrapped in DoubleCheck, so the Activity from ActivityModule is computed on
   * the first get() and the same instance is returned for the life of this component.
   */
  private Provider<Activity> activityProvider;
  /**
   * Each activity injector in this block is created from providePurchasePresenterProvider, as are
   * the history, search, setting and both schedule activity injectors further down, so every
   * activity receives the purchase presenter from this component.
   */
  private MembersInjector<ListTagActivity> listTagActivityMembersInjector;
  private MembersInjector<CreateTagActivity> createTagActivityMembersInjector;
  private MembersInjector<SelectContactActivity> selectContactActivityMembersInjector;
  private MembersInjector<ListGroupActivity> listGroupActivityMembersInjector;
  private MembersInjector<CreateGroupActivity> createGroupActivityMembersInjector;
  private MembersInjector<SelectGroupActivity> selectGroupActivityMembersInjector;
  private MembersInjector<RecurrenceActivity> recurrenceActivityMembersInjector;
  private MembersInjector<ProfileDriveActivity> profileDriveActivityMembersInjector;
  /**
   * Fragment and dialog injectors take the presenter provider of their own feature. Some share one
   * provider, such as the three schedule fragments and the list and select group fragments.
   */
  private MembersInjector<CreateTagFragment> createTagFragmentMembersInjector;
  private MembersInjector<ListTagFragment> listTagFragmentMembersInjector;
  private MembersInjector<SelectContactFragment> selectContactFragmentMembersInjector;
  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;
  private MembersInjector<ListGroupFragment> listGroupFragmentMembersInjector;
  private MembersInjector<CreateGroupFragment> createGroupFragmentMembersInjector;
  private MembersInjector<SelectGroupFragment> selectGroupFragmentMembersInjector;
  private MembersInjector<ReplyListDialogFragment> replyListDialogFragmentMembersInjector;
  private MembersInjector<HistoryActivity> historyActivityMembersInjector;
  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;
  private MembersInjector<SearchTagActivity> searchTagActivityMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<SettingTagFragment> settingTagFragmentMembersInjector;
  private MembersInjector<CreateScheduleActivity> createScheduleActivityMembersInjector;
  private MembersInjector<CreateScheduleFragment> createScheduleFragmentMembersInjector;
  private MembersInjector<ScheduleActivity> scheduleActivityMembersInjector;
  private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
  private MembersInjector<ActiveScheduleFragment> activeScheduleFragmentMembersInjector;
  private MembersInjector<FinishScheduleFragment> finishScheduleFragmentMembersInjector;
  private MembersInjector<RecurrenceFragment> recurrenceFragmentMembersInjector;
  private MembersInjector<ScheduleGroupDialogFragment> scheduleGroupDialogFragmentMembersInjector;
  private MembersInjector<ProfileDriveFragment> profileDriveFragmentMembersInjector;
  /**
   * Passed to every use-case factory in initialize, so all use cases run on the executor and
   * post-execution thread exposed by the ApplicationComponent.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Read only by the AppModule use cases (save purchase, save setting and get setting); the
   * TagModule use cases use tagRepositoryProvider instead.
   */
  private Provider<AppRepository> appRepositoryProvider;
  /**
   * All use-case providers share the type Provider<BaseUseCase>, so the compiler cannot tell them
   * apart. Which use case a presenter receives depends only on its position in the factory call
   * that builds that presenter.
   */
  private Provider<BaseUseCase> provideSavePurchaseUseCaseProvider;
  private Provider<PurchasePresenter> providePurchasePresenterProvider;
  private Provider<TagRepository> tagRepositoryProvider;
  private Provider<BaseUseCase> provideCreateTagUseCaseProvider;
  private Provider<BaseUseCase> provideDeleteTagUseCaseProvider;
  private Provider<BaseUseCase> provideGetListGroupUseCaseProvider;
  /**
   * Presenter providers are not wrapped in DoubleCheck, so each get() calls through to the module
   * again. Whether two screens share one presenter instance depends on the module, not on this
   * class.
   */
  private Provider<CreateTagPresenter> provideTagCreatePresenterProvider;
  private Provider<BaseUseCase> provideGetTagListUseCaseProvider;
  private Provider<BaseUseCase> provideGetTagDriveUseCaseProvider;
  private Provider<ListTagPresenter> provideTagListPresenterProvider;
  private Provider<ContactPresenter> provideContactPresenterProvider;
  private Provider<BaseUseCase> provideSearchTagUseCaseProvider;
  private Provider<SearchPresenter> provideSearchPresenterProvider;
  private Provider<BaseUseCase> provideDeleteGroupUseCaseProvider;
  private Provider<ListGroupPresenter> provideListGroupPresenterProvider;
  private Provider<BaseUseCase> provideCreateGroupUseCaseProvider;
  private Provider<CreateGroupPresenter> provideCreateGroupPresenterProvider;
  private Provider<ReplyPresenter> provideReplyPresenterProvider;
  private Provider<BaseUseCase> provideGetHistoryUseCaseProvider;
  private Provider<HistoryPresenter> provideHistoryPresenterProvider;
  private Provider<BaseUseCase> provideSaveSettingUseCaseProvider;
  private Provider<BaseUseCase> provideGetSettingUseCaseProvider;
  private Provider<BaseUseCase> provideClearHistoryUseCaseProvider;
  private Provider<SettingPresenter> provideSettingPresenterProvider;
  private Provider<BaseUseCase> provideCreateScheduleUseCaseProvider;
  private Provider<BaseUseCase> provideEditScheduleUseCaseProvider;
  private Provider<CreateSchedulePresenter> provideCreateSchedulePresenterProvider;
  private Provider<BaseUseCase> provideGetScheduleUseCaseProvider;
  private Provider<BaseUseCase> provideRemoveScheduleUseCaseProvider;
  private Provider<SchedulePresenter> provideSchedulePresenterProvider;
  private Provider<RecurrencePresenter> provideRecurrencePresenterProvider;
  private Provider<PickGroupPresenter> providePickGroupPresenterProvider;
  private Provider<ProfileDrivePresenter> provideProfileDrivePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already validated and
   * defaulted the modules. The assert runs only when JVM assertions are enabled.
   */
  private DaggerTagComponent(Builder builder) {
    assert builder != null;
    // All wiring happens here, once, before the constructor returns.
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The Builder constructor is private, so this is the
   * only way to obtain a Builder from outside.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector in dependency order. A field is read by value when it is
   * passed to a create call, so each provider must be assigned before any line that passes it on;
   * otherwise the dependent factory would capture null. For example,
   * providePurchasePresenterProvider is created after provideSavePurchaseUseCaseProvider, and the
   * activity injectors come only after both.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the ActivityModule factory, giving one Activity per component instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Bridges the ApplicationComponent into a Provider so that module factories can depend on it.
    // The component is copied into a final field when initialize runs, so later calls on the
    // Builder do not reach an already built component.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // Asks the ApplicationComponent on every call, with no caching here. If it returns
            // null, this throws NullPointerException with the given message, so a missing binding
            // fails where it is requested rather than later inside a use case.
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same bridge pattern as the thread executor: it delegates to the ApplicationComponent on
    // every get() and rejects null.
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
    // Repository bridge for the AppModule use cases, again delegating on every call and rejecting
    // null.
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
    // AppModule use cases take the executor, the post-execution thread and then the repository.
    // TagModule use cases put the repository first. The argument order must match each factory's
    // create signature.
    this.provideSavePurchaseUseCaseProvider =
        AppModule_ProvideSavePurchaseUseCaseFactory.create(
            builder.appModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // The purchase presenter depends only on the save-purchase use case, which is why it and its
    // bridges are wired before any activity injector.
    this.providePurchasePresenterProvider =
        AppModule_ProvidePurchasePresenterFactory.create(
            builder.appModule, provideSavePurchaseUseCaseProvider);
    // Down to the profile drive activity, every activity injector is built on the same purchase
    // presenter provider. Giving an activity a different presenter means changing its create call
    // and keeping the line below everything that call depends on.
    this.listTagActivityMembersInjector =
        ListTagActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.createTagActivityMembersInjector =
        CreateTagActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.selectContactActivityMembersInjector =
        SelectContactActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.listGroupActivityMembersInjector =
        ListGroupActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.createGroupActivityMembersInjector =
        CreateGroupActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.selectGroupActivityMembersInjector =
        SelectGroupActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.recurrenceActivityMembersInjector =
        RecurrenceActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.profileDriveActivityMembersInjector =
        ProfileDriveActivity_MembersInjector.create(providePurchasePresenterProvider);
    // Repository bridge for every TagModule use case. It sits before the first tag use case that
    // reads it.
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
    // TagModule use cases take the repository first, then the executor and the post-execution
    // thread.
    this.provideCreateTagUseCaseProvider =
        TagModule_ProvideCreateTagUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideDeleteTagUseCaseProvider =
        TagModule_ProvideDeleteTagUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideGetListGroupUseCaseProvider =
        TagModule_ProvideGetListGroupUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // The create-tag presenter receives the create, delete and group-list use cases plus a mapper
    // factory, in that order. All three use-case arguments are Provider<BaseUseCase>, so swapping
    // two would still compile but hand the presenter the wrong operation.
    this.provideTagCreatePresenterProvider =
        TagModule_ProvideTagCreatePresenterFactory.create(
            builder.tagModule,
            provideCreateTagUseCaseProvider,
            provideDeleteTagUseCaseProvider,
            provideGetListGroupUseCaseProvider,
            TagModelDataMapper_Factory.create());
    // Depends on the create-tag presenter provider above, so it must stay below it.
    this.createTagFragmentMembersInjector =
        CreateTagFragment_MembersInjector.create(provideTagCreatePresenterProvider);
    this.provideGetTagListUseCaseProvider =
        TagModule_ProvideGetTagListUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideGetTagDriveUseCaseProvider =
        TagModule_ProvideGetTagDriveUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Reuses the delete and create tag use-case providers built for the create presenter and adds
    // the list and drive lookups. The order is list, delete, create, drive, then mapper.
    this.provideTagListPresenterProvider =
        TagModule_ProvideTagListPresenterFactory.create(
            builder.tagModule,
            provideGetTagListUseCaseProvider,
            provideDeleteTagUseCaseProvider,
            provideCreateTagUseCaseProvider,
            provideGetTagDriveUseCaseProvider,
            TagModelDataMapper_Factory.create());
    this.listTagFragmentMembersInjector =
        ListTagFragment_MembersInjector.create(provideTagListPresenterProvider);
    // The contact presenter takes only the module, so it depends on no use case or bridge.
    this.provideContactPresenterProvider =
        TagModule_ProvideContactPresenterFactory.create(builder.tagModule);
    this.selectContactFragmentMembersInjector =
        SelectContactFragment_MembersInjector.create(provideContactPresenterProvider);
    this.provideSearchTagUseCaseProvider =
        TagModule_ProvideSearchTagUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Search has its own search use case but shares the delete and create providers with the list
    // presenter. The order is search, delete, create, then mapper.
    this.provideSearchPresenterProvider =
        TagModule_ProvideSearchPresenterFactory.create(
            builder.tagModule,
            provideSearchTagUseCaseProvider,
            provideDeleteTagUseCaseProvider,
            provideCreateTagUseCaseProvider,
            TagModelDataMapper_Factory.create());
    this.searchResultFragmentMembersInjector =
        SearchResultFragment_MembersInjector.create(provideSearchPresenterProvider);
    this.provideDeleteGroupUseCaseProvider =
        TagModule_ProvideDeleteGroupUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // This provider also feeds the select-group fragment injector, so both group screens draw
    // presenters from it.
    this.provideListGroupPresenterProvider =
        TagModule_ProvideListGroupPresenterFactory.create(
            builder.tagModule,
            provideGetListGroupUseCaseProvider,
            provideDeleteGroupUseCaseProvider,
            TagModelDataMapper_Factory.create());
    this.listGroupFragmentMembersInjector =
        ListGroupFragment_MembersInjector.create(provideListGroupPresenterProvider);
    this.provideCreateGroupUseCaseProvider =
        TagModule_ProvideCreateGroupUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Create group needs only its own use case and the mapper.
    this.provideCreateGroupPresenterProvider =
        TagModule_ProvideCreateGroupPresenterFactory.create(
            builder.tagModule,
            provideCreateGroupUseCaseProvider,
            TagModelDataMapper_Factory.create());
    this.createGroupFragmentMembersInjector =
        CreateGroupFragment_MembersInjector.create(provideCreateGroupPresenterProvider);
    // Reuses the group list presenter provider rather than a dedicated one.
    this.selectGroupFragmentMembersInjector =
        SelectGroupFragment_MembersInjector.create(provideListGroupPresenterProvider);
    // Like the contact presenter, the reply presenter is built from the module alone.
    this.provideReplyPresenterProvider =
        TagModule_ProvideReplyPresenterFactory.create(builder.tagModule);
    this.replyListDialogFragmentMembersInjector =
        ReplyListDialogFragment_MembersInjector.create(provideReplyPresenterProvider);
    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(providePurchasePresenterProvider);
    // Assigned here because the history use case just below is its first consumer. It also feeds
    // the get-schedule use case later on.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The history lookup takes the context ahead of the usual repository, executor and
    // post-execution thread.
    this.provideGetHistoryUseCaseProvider =
        TagModule_ProvideGetHistoryUseCaseFactory.create(
            builder.tagModule,
            contextProvider,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Here the mapper comes before the use case, unlike the tag presenters where it comes last.
    // Each call follows its own factory's create signature.
    this.provideHistoryPresenterProvider =
        TagModule_ProvideHistoryPresenterFactory.create(
            builder.tagModule, TagModelDataMapper_Factory.create(), provideGetHistoryUseCaseProvider);
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(provideHistoryPresenterProvider);
    this.searchTagActivityMembersInjector =
        SearchTagActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(providePurchasePresenterProvider);
    // The setting use cases come from AppModule and so use the app repository.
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
    // Clear history is a TagModule use case built on the tag repository, yet it is handed to the
    // AppModule setting presenter below, so that presenter draws on both modules.
    this.provideClearHistoryUseCaseProvider =
        TagModule_ProvideClearHistoryUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // The setting presenter uses the app mapper rather than the tag mapper, followed by the save,
    // get and clear use cases in that order.
    this.provideSettingPresenterProvider =
        AppModule_ProvideSettingPresenterFactory.create(
            builder.appModule,
            AppModelDataMapper_Factory.create(),
            provideSaveSettingUseCaseProvider,
            provideGetSettingUseCaseProvider,
            provideClearHistoryUseCaseProvider);
    this.settingTagFragmentMembersInjector =
        SettingTagFragment_MembersInjector.create(provideSettingPresenterProvider);
    this.createScheduleActivityMembersInjector =
        CreateScheduleActivity_MembersInjector.create(providePurchasePresenterProvider);
    this.provideCreateScheduleUseCaseProvider =
        TagModule_ProvideCreateScheduleUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideEditScheduleUseCaseProvider =
        TagModule_ProvideEditScheduleUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Create schedule reuses the group-list use case alongside its own create and edit use cases.
    // The arguments go mapper, create, edit, group list.
    this.provideCreateSchedulePresenterProvider =
        TagModule_ProvideCreateSchedulePresenterFactory.create(
            builder.tagModule,
            TagModelDataMapper_Factory.create(),
            provideCreateScheduleUseCaseProvider,
            provideEditScheduleUseCaseProvider,
            provideGetListGroupUseCaseProvider);
    this.createScheduleFragmentMembersInjector =
        CreateScheduleFragment_MembersInjector.create(provideCreateSchedulePresenterProvider);
    this.scheduleActivityMembersInjector =
        ScheduleActivity_MembersInjector.create(providePurchasePresenterProvider);
    // Like the history use case, get schedule takes the context first.
    this.provideGetScheduleUseCaseProvider =
        TagModule_ProvideGetScheduleUseCaseFactory.create(
            builder.tagModule,
            contextProvider,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideRemoveScheduleUseCaseProvider =
        TagModule_ProvideRemoveScheduleUseCaseFactory.create(
            builder.tagModule,
            tagRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // One schedule presenter provider feeds the three schedule fragment injectors below. Its
    // arguments go mapper, get, remove.
    this.provideSchedulePresenterProvider =
        TagModule_ProvideSchedulePresenterFactory.create(
            builder.tagModule,
            TagModelDataMapper_Factory.create(),
            provideGetScheduleUseCaseProvider,
            provideRemoveScheduleUseCaseProvider);
    // The schedule, active-schedule and finished-schedule fragments all receive presenters from
    // provideSchedulePresenterProvider.
    this.scheduleFragmentMembersInjector =
        ScheduleFragment_MembersInjector.create(provideSchedulePresenterProvider);
    this.activeScheduleFragmentMembersInjector =
        ActiveScheduleFragment_MembersInjector.create(provideSchedulePresenterProvider);
    this.finishScheduleFragmentMembersInjector =
        FinishScheduleFragment_MembersInjector.create(provideSchedulePresenterProvider);
    // The recurrence and pick-group presenters need only the module.
    this.provideRecurrencePresenterProvider =
        TagModule_ProvideRecurrencePresenterFactory.create(builder.tagModule);
    this.recurrenceFragmentMembersInjector =
        RecurrenceFragment_MembersInjector.create(provideRecurrencePresenterProvider);
    this.providePickGroupPresenterProvider =
        TagModule_ProvidePickGroupPresenterFactory.create(builder.tagModule);
    this.scheduleGroupDialogFragmentMembersInjector =
        ScheduleGroupDialogFragment_MembersInjector.create(providePickGroupPresenterProvider);
    // Profile drive shares the create-tag, group-list and drive providers with the other tag
    // presenters. The order is create, group list, drive, then mapper.
    this.provideProfileDrivePresenterProvider =
        TagModule_ProvideProfileDrivePresenterFactory.create(
            builder.tagModule,
            provideCreateTagUseCaseProvider,
            provideGetListGroupUseCaseProvider,
            provideGetTagDriveUseCaseProvider,
            TagModelDataMapper_Factory.create());
    // Last assignment in initialize, and nothing else in initialize reads this field. New wiring
    // can go after it as long as its own dependencies are assigned first.
    this.profileDriveFragmentMembersInjector =
        ProfileDriveFragment_MembersInjector.create(provideProfileDrivePresenterProvider);
  }

  /**
   * Each inject method hands the screen to its stored injector, which fills members from the
   * providers wired in initialize. Since initialize never calls get(), this is where the providers
   * first do work for that screen.
   */
  @Override
  public void inject(ListTagActivity listTagActivity) {
    listTagActivityMembersInjector.injectMembers(listTagActivity);
  }

  @Override
  public void inject(CreateTagActivity createTagActivity) {
    createTagActivityMembersInjector.injectMembers(createTagActivity);
  }

  @Override
  public void inject(SelectContactActivity selectContactActivity) {
    selectContactActivityMembersInjector.injectMembers(selectContactActivity);
  }

  @Override
  public void inject(ListGroupActivity listGroupActivity) {
    listGroupActivityMembersInjector.injectMembers(listGroupActivity);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    createGroupActivityMembersInjector.injectMembers(createGroupActivity);
  }

  @Override
  public void inject(SelectGroupActivity selectGroupActivity) {
    selectGroupActivityMembersInjector.injectMembers(selectGroupActivity);
  }

  @Override
  public void inject(RecurrenceActivity recurrenceActivity) {
    recurrenceActivityMembersInjector.injectMembers(recurrenceActivity);
  }

  @Override
  public void inject(ProfileDriveActivity profileDriveActivity) {
    profileDriveActivityMembersInjector.injectMembers(profileDriveActivity);
  }

  /**
   * Fragment injection starts here. Unlike the activities, each fragment gets the presenter of its
   * own feature.
   */
  @Override
  public void inject(CreateTagFragment createTagFragment) {
    createTagFragmentMembersInjector.injectMembers(createTagFragment);
  }

  @Override
  public void inject(ListTagFragment listTagFragment) {
    listTagFragmentMembersInjector.injectMembers(listTagFragment);
  }

  @Override
  public void inject(SelectContactFragment selectContactFragment) {
    selectContactFragmentMembersInjector.injectMembers(selectContactFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentMembersInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(ListGroupFragment listGroupFragment) {
    listGroupFragmentMembersInjector.injectMembers(listGroupFragment);
  }

  @Override
  public void inject(CreateGroupFragment createGroupFragment) {
    createGroupFragmentMembersInjector.injectMembers(createGroupFragment);
  }

  @Override
  public void inject(SelectGroupFragment selectGroupFragment) {
    selectGroupFragmentMembersInjector.injectMembers(selectGroupFragment);
  }

  /**
   * The reply list dialog gets the reply presenter, which has no use-case dependencies.
   */
  @Override
  public void inject(ReplyListDialogFragment replyListDialogFragment) {
    replyListDialogFragmentMembersInjector.injectMembers(replyListDialogFragment);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  /**
   * The history fragment gets the history presenter, whose use case reads the context bridge.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(SearchTagActivity searchTagActivity) {
    searchTagActivityMembersInjector.injectMembers(searchTagActivity);
  }

  @Override
  public void inject(CreateScheduleActivity createScheduleActivity) {
    createScheduleActivityMembersInjector.injectMembers(createScheduleActivity);
  }

  @Override
  public void inject(CreateScheduleFragment createScheduleFragment) {
    createScheduleFragmentMembersInjector.injectMembers(createScheduleFragment);
  }

  @Override
  public void inject(ScheduleActivity scheduleActivity) {
    scheduleActivityMembersInjector.injectMembers(scheduleActivity);
  }

  /**
   * The three schedule fragment methods use distinct injectors that share one presenter provider.
   */
  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    scheduleFragmentMembersInjector.injectMembers(scheduleFragment);
  }

  @Override
  public void inject(ActiveScheduleFragment activeScheduleFragment) {
    activeScheduleFragmentMembersInjector.injectMembers(activeScheduleFragment);
  }

  @Override
  public void inject(FinishScheduleFragment finishScheduleFragment) {
    finishScheduleFragmentMembersInjector.injectMembers(finishScheduleFragment);
  }

  @Override
  public void inject(RecurrenceFragment recurrenceFragment) {
    recurrenceFragmentMembersInjector.injectMembers(recurrenceFragment);
  }

  /**
   * The schedule group dialog receives the pick-group presenter, not the group list presenter that
   * the select-group fragment uses.
   */
  @Override
  public void inject(ScheduleGroupDialogFragment scheduleGroupDialogFragment) {
    scheduleGroupDialogFragmentMembersInjector.injectMembers(scheduleGroupDialogFragment);
  }

  /**
   * The profile drive fragment receives the drive presenter, while its activity receives the
   * purchase presenter.
   */
  @Override
  public void inject(ProfileDriveFragment profileDriveFragment) {
    profileDriveFragmentMembersInjector.injectMembers(profileDriveFragment);
  }

  /**
   * Collects the modules and the parent component. All fields start null and are checked or
   * defaulted in build().
   */
  public static final class Builder {
    /**
     * Only build() assigns appModule and tagModule in this class, so the component gets default
     * instances of both.
     */
    private AppModule appModule;

    private TagModule tagModule;

    /**
     * Required; it supplies the executor, thread, context and repositories to every bridge
     * factory.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required; the memoized Activity binding comes from this module.
     */
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Validates and completes the Builder, then creates a component. The checks run in order, so
     * when neither required dependency is set the exception names ActivityModule. Defaults are
     * stored back into the Builder, so a second build() reuses the same AppModule and TagModule
     * instances while producing a separate component with its own providers.
     */
    public TagComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaulting happens before the applicationComponent check, so a build() that fails can
      // still leave new module instances in the Builder.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (tagModule == null) {
        this.tagModule = new TagModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Hands the Builder itself to the constructor, and initialize reads its fields directly.
      return new DaggerTagComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so the missing-module error in build()
     * is reached only when this was never called. Calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check as activityModule. It returns this so that the setters can be chained before
     * build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
