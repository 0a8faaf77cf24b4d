/*
 * Contract for storing and reading tags, groups, history and schedules, with every method
 * returning an RxJava Observable. Writes mostly emit Boolean, while reads emit either lists or
 * single items.
 */
package com.lorvedor.app.domain.repository;

import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;

import java.util.List;

import rx.Observable;

public interface TagRepository {
    Observable<Boolean> saveTag(TagBiz tag);

    Observable<Boolean> deleteTag(TagBiz tag);

    Observable<Boolean> saveGroup(GroupBiz group);

    Observable<Boolean> deleteGroup(GroupBiz group);

    Observable<List<TagBiz>> getListTag();

    /**
     * Overload of getListTag that takes a query string. SearchTagUseCase uses this form, while
     * GetListTagUseCase uses the no-argument one.
     */
    Observable<List<TagBiz>> getListTag(String query);

    Observable<List<GroupBiz>> getListGroup();

    Observable<TagBiz> getTagDrive();

    Observable<Boolean> saveHistory(List<HistoryBiz> history);

    /**
     * Overloads saveHistory: the single-item form emits a Long, while the list form emits a
     * Boolean.
     */
    Observable<Long> saveHistory(HistoryBiz history);

    Observable<List<HistoryBiz>> getHistory();

    Observable<Boolean> clearHistory();

    Observable<Boolean> saveSchedule(ScheduleBiz schedule);

    Observable<List<ScheduleBiz>> getSchedule();

    /**
     * Schedules are looked up and removed by a long id.
     */
    Observable<ScheduleBiz> getScheduleById(long id);

    Observable<Boolean> removeSchedule(long id);
}
