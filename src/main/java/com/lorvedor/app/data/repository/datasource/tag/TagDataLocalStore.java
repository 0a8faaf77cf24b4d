/*
 * Database-backed TagDataStore for tags, groups, history and schedules. Every method except the
 * two schedule readers passes straight through to DatabaseApi and returns its observable
 * unchanged. The two schedule readers add one step. Each ScheduleData carries group ids as
 * strings, and these readers look up every id through AaGroupInterator and attach the groups
 * found, as GroupEntity objects, before the item is emitted.
 */
package com.lorvedor.app.data.repository.datasource.tag;

import com.lorvedor.app.data.db.DatabaseApi;
import com.lorvedor.app.data.db.interator.AaGroupInterator;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.entity.schedule.ScheduleData;
import com.lorvedor.app.data.entity.tag.GroupEntity;
import com.lorvedor.app.data.entity.tag.HistoryEntity;
import com.lorvedor.app.data.entity.tag.TagEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TagDataLocalStore implements TagDataStore {

    private DatabaseApi mDatabaseApi;

    public TagDataLocalStore(DatabaseApi databaseApi) {
        this.mDatabaseApi = databaseApi;
    }

    @Override
    public Observable<Boolean> saveTag(TagEntity entity) {
        // Whatever DatabaseApi emits here, including errors, reaches the subscriber as is.
        return this.mDatabaseApi.saveTag(entity);
    }

    @Override
    public Observable<List<TagEntity>> getListTag() {
        return this.mDatabaseApi.getListTag();
    }

    @Override
    public Observable<Boolean> deleteTag(TagEntity entity) {
        return this.mDatabaseApi.deleteTag(entity);
    }

    @Override
    public Observable<List<TagEntity>> getListTag(String title) {
        return this.mDatabaseApi.getListTag(title);
    }
    
    @Override
    public Observable<Boolean> saveGroup(GroupEntity entity) {
        return this.mDatabaseApi.saveGroup(entity);
    }

    @Override
    public Observable<List<GroupEntity>> getListGroup() {
        return this.mDatabaseApi.getListGroup();
    }

    @Override
    public Observable<Boolean> deleteGroup(GroupEntity entity) {
        return this.mDatabaseApi.deleteGroup(entity);
    }

    /**
     * The Long value emitted comes straight from DatabaseApi.saveHistory, unlike the Boolean
     * returned by the list overload below.
     */
    @Override
    public Observable<Long> saveHistory(HistoryEntity entity) {
        return this.mDatabaseApi.saveHistory(entity);
    }

    @Override
    public Observable<Boolean> saveHistory(List<HistoryEntity> entities) {
        return this.mDatabaseApi.saveHistory(entities);
    }

    @Override
    public Observable<List<HistoryEntity>> getHistory() {
        return this.mDatabaseApi.getHistory();
    }

    @Override
    public Observable<Boolean> clearHistory() {
        return this.mDatabaseApi.clearHistory();
    }


    @Override
    public Observable<Boolean> saveSchedule(ScheduleData entity) {
        return this.mDatabaseApi.saveSchedule(entity);
    }

    @Override
    public Observable<List<ScheduleData>> getSchedule() {
        // The group lookups run inside map, so they execute on whichever thread emits the database
        // result, with one AaGroupInterator query per group id per schedule.
        return this.mDatabaseApi.getSchedule()
                .map(scheduleDatas -> {
                    // A null or empty schedule list is passed through unchanged.
                    if(scheduleDatas != null && !scheduleDatas.isEmpty()) {
                        for(ScheduleData scheduleData : scheduleDatas) {
                            List<String> groupIds = scheduleData.getGroupIds();
                            // Schedules without group ids are skipped, so setGroups is not called
                            // and they keep whatever groups they already hold.
                            if(groupIds == null || groupIds.isEmpty()) continue;

                            List<GroupEntity> groups = new ArrayList<>();
                            for(String id : groupIds) {
                                // Long.parseLong throws NumberFormatException on a non-numeric id,
                                // which ends the stream with onError.
                                AaGroup group = AaGroupInterator.queryById(Long.parseLong(id));
                                // Ids with no matching row are dropped, so groups can be shorter
                                // than groupIds. For example, ids "3" and "9" with only group 3
                                // stored give a one-item list.
                                if(group != null) {
                                    groups.add(AaGroupInterator.transform(group));
                                }
                            }

                            // The list is set on the same ScheduleData objects that DatabaseApi
                            // emitted, so the returned list holds those objects, not copies.
                            scheduleData.setGroups(groups);
                        }
                    }
                    return scheduleDatas;
                });
    }

    @Override
    public Observable<Boolean> removeSchedule(long id) {
        return this.mDatabaseApi.removeSchedule(id);
    }

    @Override
    public Observable<ScheduleData> getScheduleById(long id) {
        return this.mDatabaseApi.getScheduleById(id)
                .map(scheduleData -> {
                    // This is the same enrichment as getSchedule, applied to the single schedule.
                    // With no ids it returns the object unchanged.
                    List<String> groupIds = scheduleData.getGroupIds();
                    if(groupIds == null || groupIds.isEmpty()) return scheduleData;

                    List<GroupEntity> groups = new ArrayList<>();
                    for(String groupId : groupIds) {
                        // The same parse and lookup rules apply as in getSchedule: a non-numeric
                        // id errors the stream, and a missing group is skipped.
                        AaGroup group = AaGroupInterator.queryById(Long.parseLong(groupId));
                        if(group != null) {
                            groups.add(AaGroupInterator.transform(group));
                        }
                    }

                    scheduleData.setGroups(groups);

                    return scheduleData;
                });
    }

    @Override
    public Observable<TagEntity> getTagDrive() {
        return this.mDatabaseApi.getTagDrive();
    }
}
