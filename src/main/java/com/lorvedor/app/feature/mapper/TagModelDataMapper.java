/*
 * Converts each Model type for tags, groups, contacts, history entries and schedules into its
 * matching Biz type and back. Each single-object conversion is an overload of transform, and list
 * helpers map element by element through those overloads. Groups nest contacts, and schedules nest
 * contacts and groups, so converting a parent calls into the list helpers and then the
 * single-object overloads. Nearly every method passes a null argument through as null rather than
 * substituting an empty object or list. The class has no fields, so each result depends only on
 * its argument.
 */
package com.lorvedor.app.feature.mapper;

import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TagModelDataMapper {
    /**
     * Injectable no-argument constructor, since the mapper needs nothing supplied to it.
     */
    @Inject
    public TagModelDataMapper() {
    }

    /**
     * Builds a new TagBiz by copying the tag's settings one at a time; a null tag gives null.
     */
    public TagBiz transform(TagModel tagModel) {
        TagBiz tagBiz = null;
        if (tagModel != null) {
            tagBiz = new TagBiz();
            tagBiz.setId(tagModel.getId());
            tagBiz.setTagId(tagModel.getTagId());
            tagBiz.setTagTitle(tagModel.getTagTitle());
            tagBiz.setTagMessage(tagModel.getTagMessage());
            tagBiz.setEnabled(tagModel.isEnabled());
            tagBiz.setTimeFrom(tagModel.getTimeFrom());
            tagBiz.setTimeTo(tagModel.getTimeTo());
            tagBiz.setEnableResponseSms(tagModel.isEnableResponseSms());
            tagBiz.setEnableResponseMissingCall(tagModel.isEnableResponseMissingCall());
            tagBiz.setTurnOffRing(tagModel.isTurnOffRing());
            tagBiz.setTurnOffVibrate(tagModel.isTurnOffVibrate());
            tagBiz.setRunByMode(tagModel.getRunByMode());
            tagBiz.setDateFrom(tagModel.getDateFrom());
            tagBiz.setDateTo(tagModel.getDateTo());
            tagBiz.setWeekDays(tagModel.getWeekDays());
            tagBiz.setReplyListMode(tagModel.getReplyListMode());
            // The reply and no-reply groups are converted through another transform overload
            // instead of being handed over as they are, so the new TagBiz does not share those
            // group objects with the source.
            tagBiz.setReplyListGroup(transform(tagModel.getReplyListGroup()));
            tagBiz.setNoReplyListMode(tagModel.getNoReplyListMode());
            tagBiz.setNoReplyListGroup(transform(tagModel.getNoReplyListGroup()));
            tagBiz.setDrive(tagModel.isDrive());
        }
        return tagBiz;
    }

    /**
     * Mirror of the TagModel-to-TagBiz copy. When a tag field is added, add it to both methods, or
     * its value is lost on a round trip.
     */
    public TagModel transform(TagBiz tagBiz) {
        TagModel tagModel = null;
        if (tagBiz != null) {
            tagModel = new TagModel();
            tagModel.setId(tagBiz.getId());
            tagModel.setTagId(tagBiz.getTagId());
            tagModel.setTagTitle(tagBiz.getTagTitle());
            tagModel.setTagMessage(tagBiz.getTagMessage());
            tagModel.setEnabled(tagBiz.isEnabled());
            tagModel.setTimeFrom(tagBiz.getTimeFrom());
            tagModel.setTimeTo(tagBiz.getTimeTo());
            tagModel.setEnableResponseSms(tagBiz.isEnableResponseSms());
            tagModel.setEnableResponseMissingCall(tagBiz.isEnableResponseMissingCall());
            tagModel.setTurnOffRing(tagBiz.isTurnOffRing());
            tagModel.setTurnOffVibrate(tagBiz.isTurnOffVibrate());
            tagModel.setRunByMode(tagBiz.getRunByMode());
            tagModel.setDateFrom(tagBiz.getDateFrom());
            tagModel.setDateTo(tagBiz.getDateTo());
            tagModel.setWeekDays(tagBiz.getWeekDays());
            tagModel.setReplyListMode(tagBiz.getReplyListMode());
            tagModel.setReplyListGroup(transform(tagBiz.getReplyListGroup()));
            tagModel.setNoReplyListMode(tagBiz.getNoReplyListMode());
            tagModel.setNoReplyListGroup(transform(tagBiz.getNoReplyListGroup()));
            tagModel.setDrive(tagBiz.isDrive());
        }
        return tagModel;
    }

    /**
     * Contacts go through transformContacts, so a null contact list stays null instead of
     * becoming empty.
     */
    public GroupModel transform(GroupBiz group) {
        GroupModel model = null;
        if (group != null) {
            model = new GroupModel();
            model.setId(group.getId());
            model.setMessage(group.getMessage());
            model.setName(group.getName());
            model.setContacts(transformContacts(group.getContacts()));
        }
        return model;
    }

    /**
     * Reverse of the group mapping above. Contacts go through transformContactModel, which
     * likewise keeps a null list null.
     */
    public GroupBiz transform(GroupModel model) {
        GroupBiz group = null;
        if (model != null) {
            group = new GroupBiz();
            group.setName(model.getName());
            group.setId(model.getId());
            group.setMessage(model.getMessage());
            group.setContacts(transformContactModel(model.getContacts()));
        }
        return group;
    }

    /**
     * Copies id, name, photo URI and phone number; the reverse overload below copies the same four
     * fields back.
     */
    public ContactBiz transform(ContactModel model) {
        ContactBiz contactBiz = null;
        if (model != null) {
            contactBiz = new ContactBiz();
            contactBiz.setId(model.getId());
            contactBiz.setName(model.getName());
            contactBiz.setPhotoUri(model.getPhotoUri());
            contactBiz.setPhoneNumber(model.getPhoneNumber());
        }
        return contactBiz;
    }

    public ContactModel transform(ContactBiz contactBiz) {
        ContactModel contactModel = null;
        if (contactBiz != null) {
            contactModel = new ContactModel();
            contactModel.setId(contactBiz.getId());
            contactModel.setName(contactBiz.getName());
            contactModel.setPhotoUri(contactBiz.getPhotoUri());
            contactModel.setPhoneNumber(contactBiz.getPhoneNumber());
        }
        return contactModel;
    }

    /**
     * Keeps order and size, one output per input; a null element becomes a null entry because
     * transform returns null for it. A null list returns null, and an empty list returns a new
     * empty ArrayList.
     */
    public List<ContactBiz> transformContactModel(List<ContactModel> models) {
        List<ContactBiz> contactBizs = null;
        if (models == null) {
            return null;
        } else {
            contactBizs = new ArrayList<ContactBiz>();
            for (ContactModel model : models) {
                ContactBiz contactBiz = transform(model);
                contactBizs.add(contactBiz);
            }
        }
        return contactBizs;
    }

    /**
     * Same contract as transformContactModel, in the Biz-to-Model direction; group and schedule
     * conversions call it for their contact lists.
     */
    public List<ContactModel> transformContacts(List<ContactBiz> contactBizs) {
        List<ContactModel> contactModels = null;
        if (contactBizs == null) {
            return null;
        } else {
            contactModels = new ArrayList<ContactModel>();
            for (ContactBiz contactBiz : contactBizs) {
                ContactModel contactModel = transform(contactBiz);
                contactModels.add(contactModel);
            }
        }
        return contactModels;
    }

    /**
     * Expects a non-null list: iterating null throws NullPointerException, whereas the other list
     * methods return null. Each tag still maps through the null-aware overload, so null elements
     * become null entries.
     */
    public List<TagModel> transform(List<TagBiz> tagBizs) {
        List<TagModel> tagModels = new ArrayList<TagModel>();
        for (TagBiz tagBiz : tagBizs) {
            TagModel tagModel = transform(tagBiz);
            tagModels.add(tagModel);
        }
        return tagModels;
    }

    /**
     * Null list in, null out. Each element goes through the GroupBiz overload, which converts that
     * group's contacts too.
     */
    public List<GroupModel> transformGroupModel(List<GroupBiz> models) {
        List<GroupModel> groupModels = null;
        if (models == null) {
            return null;
        } else {
            groupModels = new ArrayList<GroupModel>();
            for (GroupBiz group : models) {

                GroupModel groupModel = transform(group);
                groupModels.add(groupModel);
            }
        }
        return groupModels;
    }

    /**
     * Copies id, phone number, message, time, contact id, contact name and SIM config into a new
     * HistoryModel; null in, null out.
     */
    public HistoryModel transform(HistoryBiz historyBiz) {
        HistoryModel historyEntity = null;
        if (historyBiz == null) {
            return null;
        } else {
            historyEntity = new HistoryModel();
            historyEntity.setId(historyBiz.getId());
            historyEntity.setPhoneNumber(historyBiz.getPhoneNumber());
            historyEntity.setMessage(historyBiz.getMessage());
            historyEntity.setTime(historyBiz.getTime());
            historyEntity.setContactId(historyBiz.getContactId());
            historyEntity.setContactName(historyBiz.getContactName());
            historyEntity.setSimConfig(historyBiz.getSimConfig());
        }
        return historyEntity;
    }

    /**
     * Exact reverse of the HistoryBiz mapping above, over the same seven fields.
     */
    public HistoryBiz transform(HistoryModel historyEntity) {
        HistoryBiz historyBiz = null;
        if (historyEntity == null) {
            return null;
        } else {
            historyBiz = new HistoryBiz();
            historyBiz.setId(historyEntity.getId());
            historyBiz.setPhoneNumber(historyEntity.getPhoneNumber());
            historyBiz.setMessage(historyEntity.getMessage());
            historyBiz.setTime(historyEntity.getTime());
            historyBiz.setContactId(historyEntity.getContactId());
            historyBiz.setContactName(historyEntity.getContactName());
            historyBiz.setSimConfig(historyEntity.getSimConfig());
        }
        return historyBiz;
    }

    /**
     * Null list returns null; otherwise each entry maps in order, with null entries staying null.
     */
    public List<HistoryModel> transformHistoryBiz(List<HistoryBiz> historyBizs) {
        List<HistoryModel> historyEntities = null;
        if (historyBizs == null) {
            return null;
        } else {
            historyEntities = new ArrayList<>();
            for (HistoryBiz historyBiz : historyBizs) {
                historyEntities.add(transform(historyBiz));
            }
        }
        return historyEntities;
    }

    /**
     * Same contract as transformHistoryBiz, in the Model-to-Biz direction.
     */
    public List<HistoryBiz> transformHistoryModel(List<HistoryModel> historyEntities) {
        List<HistoryBiz> historyBizs = null;
        if (historyEntities == null) {
            return null;
        } else {
            historyBizs = new ArrayList<>();
            for (HistoryModel historyEntity : historyEntities) {
                historyBizs.add(transform(historyEntity));
            }
        }
        return historyBizs;
    }

    /**
     * Copies the schedule into a new ScheduleBiz, recoding two fields: the send flag becomes an
     * int and the day set becomes its coded int. Contacts, groups and display values are not
     * carried over here, only the contact and group ids.
     */
    public ScheduleBiz transform(ScheduleModel scheduleEntity) {
        ScheduleBiz scheduleBiz = null;
        if (scheduleEntity == null) {
            return null;
        } else {
            scheduleBiz = new ScheduleBiz();
            scheduleBiz.setTime(scheduleEntity.getTime());
            scheduleBiz.setContactIds(scheduleEntity.getContactIds());
            scheduleBiz.setGroupIds(scheduleEntity.getGroupIds());
            scheduleBiz.setId(scheduleEntity.getId());
            scheduleBiz.setMessage(scheduleEntity.getMessage());
            // The Biz side keeps the send flag as an int: true becomes 1 and false becomes 0.
            scheduleBiz.setIsSend(scheduleEntity.isSend() ? 1 : 0);
            scheduleBiz.setHour(scheduleEntity.getHour());
            scheduleBiz.setMinutes(scheduleEntity.getMinutes());
            scheduleBiz.setEnabled(scheduleEntity.isEnabled());
            // A missing DaysOfWeek is stored as coded value 0. transform(ScheduleBiz) then
            // rebuilds it as new DaysOfWeek(0), so a null day set comes back as a non-null one
            // after a round trip.
            if (scheduleEntity.getDaysOfWeek() != null)
                scheduleBiz.setDaysOfWeek(scheduleEntity.getDaysOfWeek().getCoded());
            else
                scheduleBiz.setDaysOfWeek(0);
            scheduleBiz.setRepeat(scheduleEntity.isRepeat());
            scheduleBiz.setRepeatMode(scheduleEntity.getRepeatMode());
            scheduleBiz.setInterval(scheduleEntity.getInterval());
            scheduleBiz.setType(scheduleEntity.getType());
            scheduleBiz.setFrom(scheduleEntity.getFrom());
            scheduleBiz.setTo(scheduleEntity.getTo());
            scheduleBiz.setSubject(scheduleEntity.getSubject());
        }
        return scheduleBiz;
    }

    /**
     * Builds a ScheduleModel from a ScheduleBiz. Unlike the opposite direction, it also converts
     * the contact and group objects and copies the display values.
     */
    public ScheduleModel transform(ScheduleBiz scheduleBiz) {
        ScheduleModel scheduleModel = null;
        if (scheduleBiz == null) {
            return null;
        } else {
            scheduleModel = new ScheduleModel();
            scheduleModel.setTime(scheduleBiz.getTime());
            scheduleModel.setContactIds(scheduleBiz.getContactIds());
            scheduleModel.setGroupIds(scheduleBiz.getGroupIds());
            // Both lists go through the list helpers, so a null list on the Biz stays null here
            // and each element becomes a new Model.
            scheduleModel.setContacts(transformContacts(scheduleBiz.getContacts()));
            scheduleModel.setGroups(transformGroupModel(scheduleBiz.getGroups()));
            scheduleModel.setId(scheduleBiz.getId());
            scheduleModel.setMessage(scheduleBiz.getMessage());
            // Only exactly 1 reads as sent; 0, or any other value such as 2, becomes false.
            scheduleModel.setSend(scheduleBiz.getIsSend() == 1);
            scheduleModel.setHour(scheduleBiz.getHour());
            scheduleModel.setMinutes(scheduleBiz.getMinutes());
            scheduleModel.setEnabled(scheduleBiz.isEnabled());
            // A DaysOfWeek is always created from the coded int, so the model receives a non-null
            // day set even when the code is 0.
            scheduleModel.setDaysOfWeek(new DaysOfWeek(scheduleBiz.getDaysOfWeek()));
            scheduleModel.setRepeat(scheduleBiz.isRepeat());
            scheduleModel.setRepeatMode(scheduleBiz.getRepeatMode());
            scheduleModel.setInterval(scheduleBiz.getInterval());
            // The display values have no counterpart in transform(ScheduleModel), so they do not
            // survive a Model-to-Biz-to-Model round trip.
            scheduleModel.setDisplayTime(scheduleBiz.getDisplayTime());
            scheduleModel.setDisplayDate(scheduleBiz.getDisplayDate());
            scheduleModel.setDisplayDayOfWeek(scheduleBiz.getDisplayDayOfWeek());
            scheduleModel.setDisplayContacts(scheduleBiz.getDisplayContacts());
            scheduleModel.setDisplayGroups(scheduleBiz.getDisplayGroups());
            scheduleModel.setDisplayRepeated(scheduleBiz.getDisplayRepeated());
            scheduleModel.setType(scheduleBiz.getType());
            scheduleModel.setFrom(scheduleBiz.getFrom());
            scheduleModel.setTo(scheduleBiz.getTo());
            scheduleModel.setSubject(scheduleBiz.getSubject());
        }
        return scheduleModel;
    }

    /**
     * Null list returns null; otherwise each schedule maps in order through the ScheduleBiz
     * overload, with its contacts and groups converted.
     */
    public List<ScheduleModel> transformSchedule(List<ScheduleBiz> scheduleBizs) {
        List<ScheduleModel> scheduleModels = null;
        if (scheduleBizs == null) {
            return null;
        } else {
            scheduleModels = new ArrayList<>();
            for (ScheduleBiz biz : scheduleBizs) {
                scheduleModels.add(transform(biz));
            }
        }
        return scheduleModels;
    }
}
