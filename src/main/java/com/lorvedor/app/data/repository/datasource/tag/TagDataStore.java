/*
 * Contract for local tag data. It covers tags, groups, search history and schedules, and every
 * operation returns an Rx observable. Saves and deletes emit a Boolean, except the single-entry
 * history save, which emits a Long. The schedule readers return ScheduleData with their groups
 * already attached.
 */
package com.lorvedor.app.data.repository.datasource.tag;

import com.lorvedor.app.data.entity.schedule.ScheduleData;
import com.lorvedor.app.data.entity.tag.GroupEntity;
import com.lorvedor.app.data.entity.tag.HistoryEntity;
import com.lorvedor.app.data.entity.tag.TagEntity;

import java.util.List;

import rx.Observable;

public interface TagDataStore {

    Observable<Boolean> saveTag(TagEntity entity);

    Observable<List<TagEntity>> getListTag();

    Observable<Boolean> deleteTag(TagEntity entity);

    Observable<List<TagEntity>> getListTag(String title);

    Observable<Boolean> saveGroup(GroupEntity entity);

    Observable<List<GroupEntity>> getListGroup();

    Observable<Boolean> deleteGroup(GroupEntity entity);

    Observable<Long> saveHistory(HistoryEntity entity);

    /**
     * The list overload emits a Boolean, unlike the single-entry overload above, which emits a
     * Long.
     */
    Observable<Boolean> saveHistory(List<HistoryEntity> entities);

    Observable<List<HistoryEntity>> getHistory();

    Observable<Boolean> clearHistory();

    Observable<Boolean> saveSchedule(ScheduleData data);

    Observable<List<ScheduleData>> getSchedule();

    /**
     * The schedule is removed by its numeric id rather than by passing the ScheduleData object.
     */
    Observable<Boolean> removeSchedule(long scheduleId);

    Observable<ScheduleData> getScheduleById(long scheduleId);

    Observable<TagEntity> getTagDrive();

}
