/*
 * Binds fifteen use cases of type BaseUseCase, each under its own @Named string. It builds
 * thirteen presenters from those use cases plus a TagModelDataMapper. Every use case takes a
 * TagRepository and the same two threading objects, and the history and schedule readers also take
 * a Context. This module provides none of these inputs, nor the mapper, and it includes no other
 * module, so the component must bind them. Several keys feed more than one presenter, and no
 * method carries a scope, so each injection gets its own new use-case objects.
 */
package com.lorvedor.app.internal.di.module;

import android.content.Context;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.interactor.group.CreateGroupUseCase;
import com.lorvedor.app.domain.interactor.group.DeleteGroupUseCase;
import com.lorvedor.app.domain.interactor.group.GetListGroupUseCase;
import com.lorvedor.app.domain.interactor.history.ClearHistoryUseCase;
import com.lorvedor.app.domain.interactor.history.GetHistoryUseCase;
import com.lorvedor.app.domain.interactor.schedule.CreateScheduleUseCase;
import com.lorvedor.app.domain.interactor.schedule.EditScheduleUseCase;
import com.lorvedor.app.domain.interactor.schedule.GetScheduleUseCase;
import com.lorvedor.app.domain.interactor.schedule.RemoveScheduleUseCase;
import com.lorvedor.app.domain.interactor.schedule.SaveScheduleUseCase;
import com.lorvedor.app.domain.interactor.tag.CreateTagUseCase;
import com.lorvedor.app.domain.interactor.tag.DeleteTagUseCase;
import com.lorvedor.app.domain.interactor.tag.GetListTagUseCase;
import com.lorvedor.app.domain.interactor.tag.GetTagDriveUseCase;
import com.lorvedor.app.domain.interactor.tag.SearchTagUseCase;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.feature.history.presenter.HistoryPresenter;
import com.lorvedor.app.feature.history.presenter.implement.HistoryPresenterImp;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ContactPresenter;
import com.lorvedor.app.feature.profile.presenter.CreateGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.CreateTagPresenter;
import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.ListTagPresenter;
import com.lorvedor.app.feature.profile.presenter.ProfileDrivePresenter;
import com.lorvedor.app.feature.profile.presenter.ReplyPresenter;
import com.lorvedor.app.feature.profile.presenter.SearchPresenter;
import com.lorvedor.app.feature.profile.presenter.implement.ContactPresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.CreateGroupPresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.ListGroupPresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.ListTagPresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.ProfileDrivePresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.ReplyPresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.SearchPresenterImp;
import com.lorvedor.app.feature.profile.presenter.implement.TagCreatePresenterImp;
import com.lorvedor.app.feature.schedule.presenter.CreateSchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.PickGroupPresenter;
import com.lorvedor.app.feature.schedule.presenter.RecurrencePresenter;
import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.implement.CreateSchedulePresenterImp;
import com.lorvedor.app.feature.schedule.presenter.implement.PickGroupPresenterImp;
import com.lorvedor.app.feature.schedule.presenter.implement.RecurrencePresenterImp;
import com.lorvedor.app.feature.schedule.presenter.implement.SchedulePresenterImp;

import dagger.Provides;

import javax.inject.Named;

/**
 * There is no includes list, so unlike MoreModule this module depends on the component for every
 * input.
 */
@dagger.Module
public class TagModule {

    /**
     * The use-case constructors here take the repository first and the two executors after it, the
     * reverse of the order used by the more use cases. The getTagListUseCase key is read only by
     * the ListTagPresenter binding.
     */
    @Provides
    @Named("getTagListUseCase")
    BaseUseCase provideGetTagListUseCase(TagRepository tagRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetListTagUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * createTagUseCase is the most widely shared key. The list, create, search and profile-drive
     * presenters all receive it, each as a separate instance.
     */
    @Provides
    @Named("createTagUseCase")
    BaseUseCase provideCreateTagUseCase(TagRepository tagRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new CreateTagUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * deleteTagUseCase feeds the list, create and search presenters.
     */
    @Provides
    @Named("deleteTagUseCase")
    BaseUseCase provideDeleteTagUseCase(TagRepository tagRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new DeleteTagUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Only the search presenter reads this key.
     */
    @Provides
    @Named("searchTagUseCase")
    BaseUseCase provideSearchTagUseCase(TagRepository tagRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new SearchTagUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * getTagDriveUseCase is shared by the list presenter and the profile-drive presenter.
     */
    @Provides
    @Named("getTagDriveUseCase")
    BaseUseCase provideGetTagDriveUseCase(TagRepository tagRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new GetTagDriveUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Only the create-group presenter consumes this key.
     */
    @Provides
    @Named("createGroupUseCase")
    BaseUseCase provideCreateGroupUseCase(TagRepository tagRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new CreateGroupUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * getListGroupUseCase reaches four presenters: tag creation, group list, schedule creation and
     * profile drive. Changing what it builds changes all four.
     */
    @Provides
    @Named("getListGroupUseCase")
    BaseUseCase provideGetListGroupUseCase(TagRepository tagRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new GetListGroupUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This key is paired with getListGroupUseCase only in the group list presenter.
     */
    @Provides
    @Named("deleteGroupUseCase")
    BaseUseCase provideDeleteGroupUseCase(TagRepository tagRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new DeleteGroupUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This use case and getScheduleUseCase are the only ones here that take a Context, which comes
     * ahead of the repository. The component must therefore bind Context before either one can be
     * injected.
     */
    @Provides
    @Named("getHistoryUseCase")
    BaseUseCase provideGetHistoryUseCase(Context context, TagRepository tagRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetHistoryUseCase(context, tagRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("clearHistoryUseCase")
    BaseUseCase provideClearHistoryUseCase(TagRepository tagRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new ClearHistoryUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getScheduleUseCase")
    BaseUseCase provideGetScheduleUseCase(Context context, TagRepository tagRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new GetScheduleUseCase(context, tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * createScheduleUseCase and editScheduleUseCase both go to CreateSchedulePresenterImp. They
     * sit next to each other in its argument list, where a swap would compile without error.
     */
    @Provides
    @Named("createScheduleUseCase")
    BaseUseCase provideCreateScheduleUseCase(TagRepository tagRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new CreateScheduleUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("editScheduleUseCase")
    BaseUseCase provideEditScheduleUseCase(TagRepository tagRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new EditScheduleUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("saveScheduleUseCase")
    BaseUseCase provideSaveScheduleUseCase(TagRepository tagRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new SaveScheduleUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Only the schedule presenter uses this key, alongside getScheduleUseCase.
     */
    @Provides
    @Named("removeScheduleUseCase")
    BaseUseCase provideRemoveScheduleUseCase(TagRepository tagRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new RemoveScheduleUseCase(tagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * All four use cases share the type BaseUseCase, so the compiler cannot catch a swap in the
     * constructor call below. The order must follow ListTagPresenterImp's parameters: list,
     * delete, create, drive, and then the mapper.
     */
    @Provides
    ListTagPresenter provideTagListPresenter(@Named("getTagListUseCase")
                                             BaseUseCase getTagListUseCase,
                                             @Named("deleteTagUseCase")
                                             BaseUseCase deleteTagUseCase,
                                             @Named("createTagUseCase")
                                                 BaseUseCase createTagUseCase,
                                             @Named("getTagDriveUseCase")
                                                 BaseUseCase getTagDriveUseCase,
                                             TagModelDataMapper tagModelDataMapper) {
        return new ListTagPresenterImp(getTagListUseCase, deleteTagUseCase, createTagUseCase,
                getTagDriveUseCase, tagModelDataMapper);
    }

    /**
     * The parameter order here is create, delete, group list, then mapper. The list presenter
     * instead takes create after delete, so each call must match its own constructor rather than a
     * neighbouring one.
     */
    @Provides
    CreateTagPresenter provideTagCreatePresenter(@Named("createTagUseCase") BaseUseCase createTagUseCase,
                                                 @Named("deleteTagUseCase") BaseUseCase deleteTagUseCase,
                                                            @Named("getListGroupUseCase")
                                                                    BaseUseCase getListGroupUseCase,
                                                 TagModelDataMapper tagModelDataMapper) {
        return new TagCreatePresenterImp(createTagUseCase, deleteTagUseCase, getListGroupUseCase, tagModelDataMapper);
    }

    /**
     * This presenter is built with no arguments and so draws nothing from the graph. The same
     * holds for the reply, recurrence and pick-group presenters.
     */
    @Provides
    ContactPresenter provideContactPresenter() {
        return new ContactPresenterImp();
    }

    /**
     * The deleteTagUseCase key, not the parameter name removeTagUseCase, decides which binding
     * arrives in that slot.
     */
    @Provides
    SearchPresenter provideSearchPresenter(@Named("searchTagUseCase") BaseUseCase searchTagUseCase,
                                           @Named("deleteTagUseCase") BaseUseCase removeTagUseCase,
                                           @Named("createTagUseCase") BaseUseCase createTagUseCase,
                                           TagModelDataMapper tagModelDataMapper) {
        // The order is search, delete, create, then mapper. It must match SearchPresenterImp,
        // because three arguments of the same type would accept any permutation.
        return new SearchPresenterImp(searchTagUseCase, removeTagUseCase, createTagUseCase,
                tagModelDataMapper);
    }

    /**
     * Group listing and deletion are combined here, with the mapper last, as in the other tag and
     * group presenters.
     */
    @Provides
    ListGroupPresenter provideListGroupPresenter(@Named("getListGroupUseCase")
                                                     BaseUseCase getListGroupUseCase,
                                                 @Named("deleteGroupUseCase")
                                                     BaseUseCase deleteGroupUseCase,
                                                 TagModelDataMapper tagModelDataMapper) {
        return new ListGroupPresenterImp(getListGroupUseCase, deleteGroupUseCase,
                tagModelDataMapper);
    }

    /**
     * Only the createGroupUseCase key selects the binding.
     */
    @Provides
    CreateGroupPresenter provideCreateGroupPresenter(@Named("createGroupUseCase")
                                                         BaseUseCase createGroupUseCase,
                                                     TagModelDataMapper tagModelDataMapper) {
        // Because nothing is scoped, each injection of this presenter gets its own new
        // CreateGroupUseCase.
        return new CreateGroupPresenterImp(createGroupUseCase, tagModelDataMapper);
    }

    @Provides
    ReplyPresenter provideReplyPresenter() {
        return new ReplyPresenterImp();
    }

    /**
     * History and the two schedule presenters take the mapper as their first argument. The tag and
     * group presenters take it last instead.
     */
    @Provides
    HistoryPresenter provideHistoryPresenter(TagModelDataMapper tagModelDataMapper,
                                             @Named("getHistoryUseCase")
                                                 BaseUseCase getHistoryUseCase) {
        return new HistoryPresenterImp(tagModelDataMapper, getHistoryUseCase);
    }

    @Provides
    CreateSchedulePresenter provideCreateSchedulePresenter(TagModelDataMapper tagModelDataMapper,
                                                           @Named("createScheduleUseCase")
                                                                   BaseUseCase createScheduleUseCase,
                                                           @Named("editScheduleUseCase")
                                                                   BaseUseCase editScheduleUseCase,
                                                           @Named("getListGroupUseCase")
                                                                   BaseUseCase getListGroupUseCase) {
        return new CreateSchedulePresenterImp(tagModelDataMapper, createScheduleUseCase, editScheduleUseCase,
                getListGroupUseCase);
    }

    /**
     * Reading and removing schedules are combined here. Injecting this presenter resolves
     * getScheduleUseCase, and with it the Context that use case needs.
     */
    @Provides
    SchedulePresenter provideSchedulePresenter(TagModelDataMapper tagModelDataMapper,
                                              @Named("getScheduleUseCase")
                                                      BaseUseCase getScheduleUseCase,
                                               @Named("removeScheduleUseCase")
                                                       BaseUseCase removeScheduleUseCase) {
        return new SchedulePresenterImp(tagModelDataMapper, getScheduleUseCase, removeScheduleUseCase);
    }

    @Provides
    RecurrencePresenter provideRecurrencePresenter() {
        return new RecurrencePresenterImp();
    }

    @Provides
    PickGroupPresenter providePickGroupPresenter() {
        return new PickGroupPresenterImp();
    }

    /**
     * Combines three keys also used by other presenters.
     */
    @Provides
    ProfileDrivePresenter provideProfileDrivePresenter(@Named("createTagUseCase")
                                                   BaseUseCase createTagUseCase,
                                                       @Named("getListGroupUseCase")
                                                           BaseUseCase getListGroupUseCase,
                                                       @Named("getTagDriveUseCase")
                                                           BaseUseCase getTagDriveUseCase,
                                                       TagModelDataMapper tagModelDataMapper) {
        // The argument order is create, group list, drive, then mapper. It must match
        // ProfileDrivePresenterImp's constructor, since a swap among BaseUseCase arguments still
        // compiles.
        return new ProfileDrivePresenterImp(createTagUseCase, getListGroupUseCase,
                getTagDriveUseCase, tagModelDataMapper);
    }
}
