/*
 * Implements TagRepository entirely against the local tag data store, covering tags, groups,
 * history, schedules and a drive tag. Each method asks the factory for a local store, converts
 * domain objects to entities through the shared TagEntityDataMapper, and maps entity results back
 * to domain objects inside the returned Observable. Writes therefore convert their input eagerly,
 * at call time. Reads convert lazily, when the store emits.
 */
package com.lorvedor.app.data.repository;

import com.lorvedor.app.data.entity.mapper.TagEntityDataMapper;
import com.lorvedor.app.data.entity.tag.TagEntity;
import com.lorvedor.app.data.repository.datasource.tag.TagDataSourceFactory;
import com.lorvedor.app.data.repository.datasource.tag.TagDataStore;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TagDataRepository implements TagRepository {

    /**
     * These fields are package-private and not final, so code in the same package can reassign
     * them after injection.
     */
    TagDataSourceFactory mTagDataSourceFactory;
    TagEntityDataMapper mTagEntityDataMapper;

    @Inject
    public TagDataRepository(TagDataSourceFactory tagDataSourceFactory, TagEntityDataMapper tagEntityDataMapper) {
        mTagDataSourceFactory = tagDataSourceFactory;
        mTagEntityDataMapper = tagEntityDataMapper;
    }

    @Override
    public Observable<Boolean> saveTag(TagBiz tagBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // The entity is built before the store call, so an exception from the mapper is thrown
        // from saveTag itself rather than delivered through the Observable.
        TagEntity tagEntity = mTagEntityDataMapper.transform(tagBiz);
        return localStore.saveTag(tagEntity);
    }

    @Override
    public Observable<List<TagBiz>> getListTag() {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        return localStore.getListTag().map(tagEntities -> {
            List<TagBiz> tagBizs = new ArrayList<>();
            // A null emission and an empty emission both become an empty list, so subscribers
            // never get null. For example, three entities give three TagBiz objects in the same
            // order.
            if (tagEntities != null && !tagEntities.isEmpty()) {
                for (TagEntity tagEntity : tagEntities) {
                    TagBiz tagBiz = mTagEntityDataMapper.transform(tagEntity);
                    tagBizs.add(tagBiz);
                }
            }
            return tagBizs;
        });
    }

    @Override
    public Observable<Boolean> deleteTag(TagBiz tagBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        return localStore.deleteTag(mTagEntityDataMapper.transform(tagBiz));
    }

    @Override
    public Observable<List<TagBiz>> getListTag(String title) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // The conversion is the same as in getListTag(); only the title argument passed to the
        // store differs.
        return localStore.getListTag(title).map(tagEntities -> {
            List<TagBiz> tagBizs = new ArrayList<>();
            if (tagEntities != null && !tagEntities.isEmpty()) {
                for (TagEntity tagEntity : tagEntities) {
                    TagBiz tagBiz = mTagEntityDataMapper.transform(tagEntity);
                    tagBizs.add(tagBiz);
                }
            }
            return tagBizs;
        });
    }

    @Override
    public Observable<Boolean> saveGroup(GroupBiz groupBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        return localStore.saveGroup(mTagEntityDataMapper.transform(groupBiz));
    }

    @Override
    public Observable<List<GroupBiz>> getListGroup() {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // The list handed to subscribers is whatever transformGroups returns.
        return localStore.getListGroup().map(groupEntities -> {
            // Unlike the tag lists, the whole list goes to transformGroups in one call. Null and
            // empty results therefore depend on that mapper.
            return mTagEntityDataMapper.transformGroups(groupEntities);
        });
    }

    @Override
    public Observable<Boolean> deleteGroup(GroupBiz groupBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        return localStore.deleteGroup(mTagEntityDataMapper.transform(groupBiz));
    }

    @Override
    public Observable<Long> saveHistory(HistoryBiz historyBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // The single-item save emits a Long from the store, whereas the list overload below emits
        // a Boolean.
        return localStore.saveHistory(mTagEntityDataMapper.transform(historyBiz));
    }

    @Override
    public Observable<Boolean> saveHistory(List<HistoryBiz> historyBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // transformHistoryBiz converts the whole list in one call before the store receives it.
        return localStore.saveHistory(mTagEntityDataMapper.transformHistoryBiz(historyBiz));
    }

    @Override
    public Observable<List<HistoryBiz>> getHistory() {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        return localStore.getHistory().map(historyEntities -> {
            // The whole emission is passed to one transform call, so how null or empty results are
            // handled depends on the mapper.
            return mTagEntityDataMapper.transform(historyEntities);
        });
    }

    @Override
    public Observable<Boolean> clearHistory() {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // No mapping is needed here; the store's Boolean is passed through unchanged.
        return localStore.clearHistory();
    }

    @Override
    public Observable<Boolean> saveSchedule(ScheduleBiz scheduleBiz) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        return localStore.saveSchedule(mTagEntityDataMapper.transform(scheduleBiz));
    }

    @Override
    public Observable<List<ScheduleBiz>> getSchedule() {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // transformSchedule converts the emitted collection in a single call.
        return localStore.getSchedule().map(mTagEntityDataMapper::transformSchedule);
    }

    @Override
    public Observable<ScheduleBiz> getScheduleById(long id) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // The id reaches the store untouched, and the one emitted schedule entity is mapped with
        // the plain transform overload.
        return localStore.getScheduleById(id).map(mTagEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> removeSchedule(long id) {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // Removal is done by id alone, so nothing is mapped.
        return localStore.removeSchedule(id);
    }

    @Override
    public Observable<TagBiz> getTagDrive() {
        final TagDataStore localStore = mTagDataSourceFactory.createLocalDataStore();
        // The tag the store emits is mapped with the same transform overload used for each item of
        // the tag lists.
        return localStore.getTagDrive().map(mTagEntityDataMapper::transform);
    }
}
