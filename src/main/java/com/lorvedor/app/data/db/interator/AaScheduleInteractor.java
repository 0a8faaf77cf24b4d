/*
 * Converts schedule rows into ScheduleData objects and back, and lists, fetches, saves and removes
 * schedules. The contact and group id lists are stored as JSON text and rebuilt with Gson using a
 * List<String> type token. Flags such as enabled and repeat are stored as 1 or 0 integers.
 * getAllEnabled narrows getAll to rows whose enabled flag is 1, and both return the latest
 * schedule time first.
 */
package com.lorvedor.app.data.db.interator;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.data.entity.schedule.ScheduleData;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class AaScheduleInteractor {
    public static ScheduleData transform(AaSchedule aaSchedule) {
        ScheduleData scheduleData = null;
        if (aaSchedule == null) {
            return null;
        }
        scheduleData = new ScheduleData();
        scheduleData.setId(aaSchedule.getId());
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime so Gson
        // can build a typed list; for example, stored text ["12","40"] becomes a list of two
        // strings.
        Type type = new TypeToken<List<String>>() {
        }.getType();

        List<String> contactIds = gson.fromJson(aaSchedule.contactIds, type);
        List<String> groupIds = gson.fromJson(aaSchedule.groupIds, type);
        scheduleData.setContactIds(contactIds);
        scheduleData.setGroupIds(groupIds);
        scheduleData.setMessage(aaSchedule.message);
        scheduleData.setTime(aaSchedule.time);
        scheduleData.setIsSend(aaSchedule.isSend);
        scheduleData.setHour(aaSchedule.hour);
        scheduleData.setMinutes(aaSchedule.minutes);
        // Only a stored value of 1 maps to true; 0 or any other number becomes false.
        scheduleData.setEnabled(aaSchedule.enabled == 1);
        scheduleData.setDaysOfWeek(aaSchedule.dow);
        scheduleData.setRepeat(aaSchedule.repeated == 1);
        scheduleData.setRepeatMode(aaSchedule.repeatMode);

        scheduleData.setInterval(aaSchedule.interval);
        scheduleData.setType(aaSchedule.type);
        scheduleData.setFrom(aaSchedule.from);
        scheduleData.setTo(aaSchedule.to);
        scheduleData.setSubject(aaSchedule.subject);
        return scheduleData;
    }

    public static boolean remove(long id) {
        new Delete()
                .from(AaSchedule.class)
                .where("Id = "+id)
                .execute();
        return true;

    }

    public static List<AaSchedule> getAll() {
        return new Select()
                .from(AaSchedule.class)
                .orderBy("schedule_time DESC")
                .execute();
    }

    public static List<AaSchedule> getAllEnabled() {
        return new Select()
                .from(AaSchedule.class)
                .where("schedule_enabled = 1")
                .orderBy("schedule_time DESC")
                .execute();
    }

    public static AaSchedule getById(long id) {
        return new Select()
                .from(AaSchedule.class)
                .where("Id=?", id)
                .executeSingle();
    }

    /**
     * Updates the row matching the data's id, or inserts a new row when none matches, copying
     * every field; returns false for null input or a non-positive saved id.
     */
    public static boolean save(ScheduleData scheduleData) {
        boolean result = true;
        if (scheduleData != null) {
            AaSchedule aaSchedule = getById(scheduleData.getId());
            if (aaSchedule == null) {
                aaSchedule = new AaSchedule();
            }
            aaSchedule.message = scheduleData.getMessage();
            Gson gson = new Gson();
            // Gson writes a null list as the text null, which transform reads back as a null list,
            // so a missing list survives the round trip.
            aaSchedule.contactIds = gson.toJson(scheduleData.getContactIds());
            aaSchedule.groupIds = gson.toJson(scheduleData.getGroupIds());
            aaSchedule.time = scheduleData.getTime();
            aaSchedule.hour = scheduleData.getHour();
            aaSchedule.minutes = scheduleData.getMinutes();
            aaSchedule.enabled = scheduleData.isEnabled() ? 1 : 0;
            aaSchedule.isSend = scheduleData.getIsSend();
            aaSchedule.dow = scheduleData.getDaysOfWeek();
            aaSchedule.repeated = scheduleData.isRepeat() ? 1 : 0;
            aaSchedule.repeatMode = scheduleData.getRepeatMode();
            aaSchedule.interval = scheduleData.getInterval();
            aaSchedule.type = scheduleData.getType();
            aaSchedule.from = scheduleData.getFrom();
            aaSchedule.to = scheduleData.getTo();
            aaSchedule.subject = scheduleData.getSubject();
            long id = aaSchedule.save();
            result = id > 0;
        } else {
            result = false;
        }
        return result;
    }
}
