/*
 * Shared base for the schedule read use cases: formatSchedule fills a ScheduleBiz's display fields
 * in place from its raw data. It turns the stored time into a clock time and a date, resolves
 * contact ids into contacts and a comma-joined name string, and for repeating schedules builds
 * weekday and repeat text from string resources. The subclasses here call it inside their map
 * steps on each schedule they emit.
 */
package com.lorvedor.app.domain.interactor.schedule;

import android.content.Context;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.ContactBiz;
import com.lorvedor.app.domain.repository.TagRepository;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.utils.ContactUtils;
import com.lorvedor.app.utils.StringUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class GetScheduleBaseUseCase extends BaseUseCase {
    protected final TagRepository mTagRepository;

    protected final Context mContext;

    public GetScheduleBaseUseCase(Context context, TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
        mContext = context;
    }

    /**
     * Changes the argument in place and returns nothing; contact display fields are set only when
     * ids exist, and repeat fields only for repeating schedules, so other cases keep their earlier
     * values.
     */
    protected void formatSchedule(ScheduleBiz scheduleBiz) {
        // Calendar.getInstance uses the device's default time zone, so the same stored millis can
        // show a different time and date on devices in other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(scheduleBiz.getTime());
        // The patterns give a 12-hour clock with an AM/PM marker, e.g. 14:05 as 02:05 PM, and a
        // year/month/day date; Locale.US fixes the marker text.
        String time = StringUtil.convertCalendarToString(calendar, "hh:mm a", Locale.US);
        String date = StringUtil.convertCalendarToString(calendar, "yyyy/MM/dd", Locale.US);
        scheduleBiz.setDisplayTime(time);
        scheduleBiz.setDisplayDate(date);

        List<String> contactIds = scheduleBiz.getContactIds();
        if (contactIds != null && !contactIds.isEmpty()) {
            List<ContactBiz> contacts = new ArrayList<>();
            for (String contactId : contactIds) {
                // An id that no longer resolves returns null and is skipped, so contacts can be
                // shorter than contactIds.
                ContactBiz contact = ContactUtils.getContactBizById(mContext, contactId);
                if (contact != null) {
                    contacts.add(contact);
                }
            }
            scheduleBiz.setContacts(contacts);

            StringBuilder contactName = new StringBuilder();
            int size = contacts.size();
            // Appends ", " after every name except the last, which is added below; names A, B and
            // C give "A, B, C".
            for (int i = 0; i < size - 1; i++) {
                contactName.append(contacts.get(i).getName()).append(", ");
            }
            // None of the ids may resolve to a contact any more
            if (size > 0) {
                contactName.append(contacts.get(size - 1).getName());
            }
            // When no id resolved, the display string is empty rather than null.
            scheduleBiz.setDisplayContacts(contactName.toString());
        }

        if (scheduleBiz.isRepeat()) {
            // DaysOfWeek builds the weekday text from the stored days value and the context's
            // resources.
            DaysOfWeek daysOfWeek = new DaysOfWeek(scheduleBiz.getDaysOfWeek());
            scheduleBiz.setDisplayDayOfWeek(daysOfWeek.toString(mContext, false));

            // Kept for repeat modes the switch does not match; unlike the cases below, this text
            // does not come from a string resource.
            String displayRepeated = "None";
            int interval = scheduleBiz.getInterval();
            switch (scheduleBiz.getRepeatMode()) {
                case Common.Schedule.RepeatMode.DAILY:
                    // Example: interval 2 with DAILY gives "2 " followed by the daily repeat
                    // string from resources.
                    displayRepeated = interval + " " + mContext.getString(R.string.recurrence_repeat_daily);
                    break;
                case Common.Schedule.RepeatMode.WEEKLY:
                    displayRepeated = interval + " " + mContext.getString(R.string.recurrence_repeat_weekly);
                    break;
                case Common.Schedule.RepeatMode.MONTHLY:
                    displayRepeated = interval + " " + mContext.getString(R.string.recurrence_repeat_monthly);
                    break;
                case Common.Schedule.RepeatMode.YEARLY:
                    displayRepeated = interval + " " + mContext.getString(R.string.recurrence_repeat_yearly);
                    break;
            }
            scheduleBiz.setDisplayRepeated(displayRepeated);
        }
    }
}
