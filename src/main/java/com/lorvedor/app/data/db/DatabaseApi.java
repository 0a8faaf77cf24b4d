package com.lorvedor.app.data.db;

import com.lorvedor.app.data.entity.schedule.ScheduleData;
import com.lorvedor.app.data.entity.tag.GroupEntity;
import com.lorvedor.app.data.entity.tag.HistoryEntity;
import com.lorvedor.app.data.entity.tag.TagEntity;

import java.util.List;

import rx.Observable;

/**
 * Local database access for tags, groups, history and schedules. Each call does its work when the
 * returned Observable is subscribed, on the subscribing thread.
 */
public interface DatabaseApi {
    Observable<Boolean> saveTag(TagEntity entity);

    /**
     * Every tag except the drive tag, ordered by title.
     */
    Observable<List<TagEntity>> getListTag();

    Observable<Boolean> deleteTag(TagEntity entity);

    /**
     * Tags whose title contains title, ordered by title.
     */
    Observable<List<TagEntity>> getListTag(String title);

    /**
     * Emits the drive tag, or null when there is none.
     */
    Observable<TagEntity> getTagDrive();

    Observable<Boolean> saveGroup(GroupEntity entity);

    Observable<List<GroupEntity>> getListGroup();

    Observable<Boolean> deleteGroup(GroupEntity entity);

    /**
     * Emits the new row id, or -1 when nothing was inserted.
     */
    Observable<Long> saveHistory(HistoryEntity entity);

    Observable<Boolean> saveHistory(List<HistoryEntity> entities);

    Observable<List<HistoryEntity>> getHistory();

    Observable<Boolean> clearHistory();

    Observable<Boolean> saveSchedule(ScheduleData entity);

    Observable<List<ScheduleData>> getSchedule();

    /**
     * Emits the schedule, or null when no row has this id.
     */
    Observable<ScheduleData> getScheduleById(long id);

    Observable<Boolean> removeSchedule(long id);
}
