/*
 * Converts tag, group, contact, history and schedule objects between data-layer entities and
 * domain Biz models, field by field, with one transform overload for each direction. List helpers
 * loop over those overloads. Nested data flows through nested calls: a tag's reply and no-reply
 * groups go through the group overloads, which in turn map their contact lists. Every
 * single-object overload returns null for null input, and the mapper keeps no state, so calls can
 * come in any order. Only the schedule overload adds derived data, a comma-joined string of group
 * names.
 */
package com.lorvedor.app.data.entity.mapper;

import com.lorvedor.app.data.entity.schedule.ScheduleData;
import com.lorvedor.app.data.entity.tag.ContactEntity;
import com.lorvedor.app.data.entity.tag.GroupEntity;
import com.lorvedor.app.data.entity.tag.HistoryEntity;
import com.lorvedor.app.data.entity.tag.TagEntity;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TagEntityDataMapper {
    @Inject
    public TagEntityDataMapper() {}

    /**
     * Builds a new TagBiz by copying every tag field one to one, id included; null input returns
     * null instead of throwing.
     */
    public TagBiz transform(TagEntity tagEntity) {
        if (tagEntity != null) {
            TagBiz tagBiz = new TagBiz();
            tagBiz.setId(tagEntity.getId());
            tagBiz.setTagId(tagEntity.getTagId());
            tagBiz.setTagTitle(tagEntity.getTagTitle());
            tagBiz.setTagMessage(tagEntity.getTagMessage());
            tagBiz.setEnabled(tagEntity.isEnabled());
            tagBiz.setTimeFrom(tagEntity.getTimeFrom());
            tagBiz.setTimeTo(tagEntity.getTimeTo());
            tagBiz.setEnableResponseSms(tagEntity.isEnableResponseSms());
            tagBiz.setEnableResponseMissingCall(tagEntity.isEnableResponseMissingCall());
            tagBiz.setTurnOffRing(tagEntity.isTurnOffRing());
            tagBiz.setTurnOffVibrate(tagEntity.isTurnOffVibrate());
            tagBiz.setRunByMode(tagEntity.getRunByMode());
            tagBiz.setDateFrom(tagEntity.getDateFrom());
            tagBiz.setDateTo(tagEntity.getDateTo());
            tagBiz.setWeekDays(tagEntity.getWeekDays());
            tagBiz.setReplyListMode(tagEntity.getReplyListMode());
            // The two group fields are converted through another transform overload rather than
            // copied as they are. Each overload shown returns null for null, so a missing group
            // stays missing.
            tagBiz.setReplyListGroup(transform(tagEntity.getReplyListGroup()));
            tagBiz.setNoReplyListMode(tagEntity.getNoReplyListMode());
            tagBiz.setNoReplyListGroup(transform(tagEntity.getNoReplyListGroup()));
            tagBiz.setDrive(tagEntity.isDrive());
            return tagBiz;
        }
        return null;
    }

    /**
     * Copies the same twenty fields as the overload above, in the opposite direction.
     */
    public TagEntity transform(TagBiz tagBiz) {
        if (tagBiz != null) {
            TagEntity tagEntity = new TagEntity();
            tagEntity.setId(tagBiz.getId());
            tagEntity.setTagId(tagBiz.getTagId());
            tagEntity.setTagTitle(tagBiz.getTagTitle());
            tagEntity.setTagMessage(tagBiz.getTagMessage());
            tagEntity.setEnabled(tagBiz.isEnabled());
            tagEntity.setTimeFrom(tagBiz.getTimeFrom());
            tagEntity.setTimeTo(tagBiz.getTimeTo());
            tagEntity.setEnableResponseSms(tagBiz.isEnableResponseSms());
            tagEntity.setTurnOffRing(tagBiz.isTurnOffRing());
            tagEntity.setTurnOffVibrate(tagBiz.isTurnOffVibrate());
            tagEntity.setEnableResponseMissingCall(tagBiz.isEnableResponseMissingCall());
            tagEntity.setRunByMode(tagBiz.getRunByMode());
            tagEntity.setDateFrom(tagBiz.getDateFrom());
            tagEntity.setDateTo(tagBiz.getDateTo());
            tagEntity.setWeekDays(tagBiz.getWeekDays());
            tagEntity.setReplyListMode(tagBiz.getReplyListMode());
            // The group fields again go through a group overload, which also rebuilds each group's
            // contact list.
            tagEntity.setReplyListGroup(transform(tagBiz.getReplyListGroup()));
            tagEntity.setNoReplyListMode(tagBiz.getNoReplyListMode());
            tagEntity.setNoReplyListGroup(transform(tagBiz.getNoReplyListGroup()));
            tagEntity.setDrive(tagBiz.isDrive());
            return tagEntity;
        }
        return null;
    }

    public List<GroupBiz> transformGroupData(List<GroupEntity> groupDataArrayList) {
        // An empty list also returns null here, unlike transformGroups, which returns an empty
        // list. The schedule mapping relies on this to never see a size of zero.
        if (groupDataArrayList == null || groupDataArrayList.isEmpty()) return null;

        List<GroupBiz> groupBizList = new ArrayList<>();
        // Each element goes through transform(GroupEntity), which also maps its contacts; a null
        // element becomes a null entry at the same index.
        for (GroupEntity groupData : groupDataArrayList) {
            GroupBiz groupBiz = transform(groupData);
            groupBizList.add(groupBiz);
        }
        return groupBizList;
    }

    /**
     * Copies id, message and name, then converts the contact list with transformContactEntity. A
     * null contact list stays null and does not become empty.
     */
    public GroupEntity transform(GroupBiz groupBiz) {
        if (groupBiz != null) {
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setId(groupBiz.getId());
            groupEntity.setMessage(groupBiz.getMessage());
            groupEntity.setName(groupBiz.getName());
            groupEntity.setContactEntities(transformContactEntity(groupBiz.getContacts()));
            return groupEntity;
        }
        return null;
    }

    /**
     * Mirror of the overload above: transformContacts gives the GroupBiz new ContactBiz objects in
     * the same order.
     */
    public GroupBiz transform(GroupEntity groupEntity) {
        if (groupEntity != null) {
            GroupBiz groupBiz = new GroupBiz();
            groupBiz.setName(groupEntity.getName());
            groupBiz.setId(groupEntity.getId());
            groupBiz.setMessage(groupEntity.getMessage());
            groupBiz.setContacts(transformContacts(groupEntity.getContactEntities()));
            return groupBiz;
        }
        return null;
    }

    /**
     * A flat copy of id, name, photo URI and phone number; a contact holds no nested objects.
     */
    public ContactBiz transform(ContactEntity contactEntity) {
        if (contactEntity != null) {
            ContactBiz contactBiz = new ContactBiz();
            contactBiz.setId(contactEntity.getId());
            contactBiz.setName(contactEntity.getName());
            contactBiz.setPhotoUri(contactEntity.getPhotoUri());
            contactBiz.setPhoneNumber(contactEntity.getPhoneNumber());
            return contactBiz;
        }
        return null;
    }

    /**
     * Inverse of the contact overload above, copying the same four fields.
     */
    public ContactEntity transform(ContactBiz contactBiz) {
        if (contactBiz != null) {
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setId(contactBiz.getId());
            contactEntity.setName(contactBiz.getName());
            contactEntity.setPhotoUri(contactBiz.getPhotoUri());
            contactEntity.setPhoneNumber(contactBiz.getPhoneNumber());
            return contactEntity;
        }
        return null;
    }

    /**
     * Fills a fresh ArrayList, so changing the returned list never changes the input list.
     */
    public List<GroupBiz> transformGroups(List<GroupEntity> entities) {
        if (entities == null) return null;

        List<GroupBiz> bizs = new ArrayList<>();
        for (GroupEntity groupEntity : entities) {
            GroupBiz groupBiz = transform(groupEntity);
            bizs.add(groupBiz);
        }
        return bizs;
    }

    /**
     * Same contract as transformGroups: the size is preserved and null elements become null
     * entries.
     */
    public List<ContactBiz> transformContacts(List<ContactEntity> entities) {
        // A null list passes straight through, so transform(GroupEntity) can hand over a missing
        // contact list without its own check.
        if (entities == null) return null;

        List<ContactBiz> bizs = new ArrayList<>();
        for (ContactEntity contactEntity : entities) {
            ContactBiz contactBiz = transform(contactEntity);
            bizs.add(contactBiz);
        }
        return bizs;
    }

    /**
     * Counterpart of transformContacts, used by transform(GroupBiz). Each element is mapped by
     * transform(ContactBiz).
     */
    public List<ContactEntity> transformContactEntity(List<ContactBiz> bizs) {
        if (bizs == null) return null;

        List<ContactEntity> entities = new ArrayList<>();
        for (ContactBiz contactBiz : bizs) {
            ContactEntity contactEntity = transform(contactBiz);
            entities.add(contactEntity);
        }
        return entities;
    }

    /**
     * Copies all six history fields, id included, into a new HistoryEntity.
     */
    public HistoryEntity transform(HistoryBiz historyBiz) {
        if (historyBiz == null) return null;

        HistoryEntity historyEntity = new HistoryEntity();
        historyEntity.setId(historyBiz.getId());
        historyEntity.setPhoneNumber(historyBiz.getPhoneNumber());
        historyEntity.setMessage(historyBiz.getMessage());
        historyEntity.setTime(historyBiz.getTime());
        historyEntity.setContactId(historyBiz.getContactId());
        historyEntity.setSimConfig(historyBiz.getSimConfig());
        return historyEntity;
    }

    /**
     * Inverse of the history overload above, copying the same six fields.
     */
    public HistoryBiz transform(HistoryEntity entity) {
        if (entity == null) return null;

        HistoryBiz historyBiz = new HistoryBiz();
        historyBiz.setId(entity.getId());
        historyBiz.setPhoneNumber(entity.getPhoneNumber());
        historyBiz.setMessage(entity.getMessage());
        historyBiz.setTime(entity.getTime());
        historyBiz.setContactId(entity.getContactId());
        historyBiz.setSimConfig(entity.getSimConfig());
        return historyBiz;
    }

    /**
     * Java erases the element type, so any other transform overload taking a List would clash with
     * this one at compile time. That is why the other list helpers must keep distinct names.
     */
    public List<HistoryBiz> transform(List<HistoryEntity> entities) {
        if (entities == null) return null;

        List<HistoryBiz> bizs = new ArrayList<>();
        for (HistoryEntity entity : entities) {
            HistoryBiz biz = transform(entity);
            bizs.add(biz);
        }
        return bizs;
    }

    /**
     * The same loop as the list overload above, in the opposite direction; null input gives null,
     * and null elements stay null.
     */
    public List<HistoryEntity> transformHistoryBiz(List<HistoryBiz> bizs) {
        if (bizs == null) return null;

        List<HistoryEntity> entities = new ArrayList<>();
        for (HistoryBiz biz : bizs) {
            HistoryEntity entity = transform(biz);
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Copies the schedule fields and, unlike the other overloads, also derives a display string
     * from the group names.
     */
    public ScheduleBiz transform(ScheduleData entity) {
        if (entity == null) return null;

        ScheduleBiz biz = new ScheduleBiz();
        biz.setTime(entity.getTime());
        biz.setContactIds(entity.getContactIds());
        biz.setGroupIds(entity.getGroupIds());
        List<GroupBiz> groupBizs = transformGroupData(entity.getGroups());
        biz.setGroups(groupBizs);
        // When groupBizs is null, setDisplayGroups is never called, and the display string keeps
        // whatever value ScheduleBiz starts with.
        if (groupBizs != null) {
            StringBuilder groupStringBuilder = new StringBuilder();
            int size = groupBizs.size();
            // Every name except the last gets a trailing ", ". For groups A, B and C the loop
            // appends "A, " and "B, ", and the next line adds "C", giving "A, B, C". With one
            // group the loop runs zero times and the result is just that group's name.
            for (int i = 0; i < size - 1; i++) {
                groupStringBuilder.append(groupBizs.get(i).getName()).append(", ");
            }
            groupStringBuilder.append(groupBizs.get(size - 1).getName());
            biz.setDisplayGroups(groupStringBuilder.toString());
        }
        biz.setId(entity.getId());
        biz.setMessage(entity.getMessage());
        biz.setIsSend(entity.getIsSend());
        biz.setHour(entity.getHour());
        biz.setMinutes(entity.getMinutes());
        biz.setEnabled(entity.isEnabled());
        biz.setDaysOfWeek(entity.getDaysOfWeek());
        biz.setRepeat(entity.isRepeat());
        biz.setRepeatMode(entity.getRepeatMode());
        biz.setInterval(entity.getInterval());
        biz.setType(entity.getType());
        biz.setFrom(entity.getFrom());
        biz.setTo(entity.getTo());
        biz.setSubject(entity.getSubject());

        return biz;
    }

    /**
     * Copies the scalar fields and the contact and group id values. The group objects and the
     * display string are not set on the entity, so in this direction only the id value carries the
     * groups.
     */
    public ScheduleData transform(ScheduleBiz data) {
        if (data == null) return null;

        ScheduleData entity = new ScheduleData();
        entity.setTime(data.getTime());
        entity.setContactIds(data.getContactIds());
        entity.setGroupIds(data.getGroupIds());
        entity.setId(data.getId());
        entity.setMessage(data.getMessage());
        entity.setIsSend(data.getIsSend());
        entity.setHour(data.getHour());
        entity.setMinutes(data.getMinutes());
        entity.setEnabled(data.isEnabled());
        entity.setDaysOfWeek(data.getDaysOfWeek());
        entity.setRepeat(data.isRepeat());
        entity.setRepeatMode(data.getRepeatMode());
        entity.setInterval(data.getInterval());
        entity.setType(data.getType());
        entity.setFrom(data.getFrom());
        entity.setTo(data.getTo());
        entity.setSubject(data.getSubject());

        return entity;
    }

    /**
     * Each element goes through transform(ScheduleData), so each one gets its own display string;
     * null elements stay null.
     */
    public List<ScheduleBiz> transformSchedule(List<ScheduleData> scheduleDatas) {
        if (scheduleDatas == null) return null;

        List<ScheduleBiz> bizs = new ArrayList<>();
        for (ScheduleData entity : scheduleDatas) {
            ScheduleBiz biz = transform(entity);
            bizs.add(biz);
        }
        return bizs;
    }
}
