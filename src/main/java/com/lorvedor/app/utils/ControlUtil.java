/*
 * Matches the number of a missed call or incoming SMS against the enabled tags and acts on those
 * that apply. handleMissingCall and handleMissingSms first reject empty numbers, numbers outside
 * the configured length range and numbers with a recent history entry, then try the drive tag in
 * vehicle mode; only if that sends nothing do they filter enabled tags by response flag, schedule,
 * reply list and exclusion list. Each passing tag sends its message, hands a history record to the
 * presenter and shows a notification. handleRingTone applies the same schedule and list checks,
 * without the number checks, to set ring and vibrate.
 */
package com.lorvedor.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.data.db.interator.AaContactInteractor;
import com.lorvedor.app.data.db.interator.AaGroupInterator;
import com.lorvedor.app.data.db.interator.AaHistoryInteractor;
import com.lorvedor.app.data.db.interator.AaTagInteractor;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.feature.service.presenter.TagServicePresenter;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.utils.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ControlUtil {

    /**
     * Answers with the drive tag alone. It returns true only when vehicle mode is on,
     * queryByDrive(1) returns a tag and that tag's reply list accepts the number, and it then
     * sends, records and notifies once. The drive tag's schedule and exclusion list are not
     * checked.
     */
    private static boolean handleInDrive(Context context, TagServicePresenter presenter,
                                         String missingCallNumber, long missingCallTime) {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
        boolean isExecute;
        if (preferenceUtil.isInVehicleMode()) {
            AaTag aaTag = AaTagInteractor.queryByDrive(1);
            if (aaTag != null && isValidateReplyFilter(context, aaTag, missingCallNumber)) {
                autoSendMessageToMissingCall(context, missingCallNumber, aaTag);
                saveHistory(context, presenter, missingCallNumber, aaTag);
                showNotification(presenter, missingCallNumber, aaTag);
                isExecute = true;
            } else {
                isExecute = false;
            }
        } else {
            isExecute = false;
        }
        return isExecute;
    }

    public static void handleMissingCall(Context context, TagServicePresenter presenter,
                                         String missingCallNumber, long missingCallTime) {
        Log.d("missCall", "handleMissingCall");
        if (isValidNumber(context, missingCallNumber)) {
            // A true result skips the enabled tags entirely, so a number gets either the drive
            // reply or the matching tags' replies, never both.
            boolean isExecute = handleInDrive(context, presenter, missingCallNumber, missingCallTime);
            if (!isExecute) {
                List<AaTag> enabledTags = AaTagInteractor.queryByEnabled(1);
                if (enabledTags != null && !enabledTags.isEmpty()) {

                    // Lay by missing call
                    List<AaTag> listTagToSend = new ArrayList<AaTag>();
                    for (AaTag tagEnabled : enabledTags) {
                        // The conditions short-circuit left to right, so contact and group lookups
                        // run only for tags whose response flag and schedule already passed.
                        if (tagEnabled.tagEnableResponseMissingCall == 1
                                && isValidate(tagEnabled, missingCallTime)
                                && isValidateReplyFilter(context, tagEnabled, missingCallNumber)
                                && isValidateNoReplyFilter(context, tagEnabled, missingCallNumber)) {
                            listTagToSend.add(tagEnabled);
                        }
                    }

                    // Every passing tag replies on its own, so two overlapping tags send two texts
                    // to the same number; each reply is sent before its history record and
                    // notification.
                    for (AaTag tag : listTagToSend) {
                        autoSendMessageToMissingCall(context, missingCallNumber, tag);
                        saveHistory(context, presenter, missingCallNumber, tag);
                        showNotification(presenter, missingCallNumber, tag);
                    }
                }
            }
        }
    }

    /**
     * Unlike the reply handlers, this skips the number and repeat checks and the drive tag, and it
     * needs no response flag. Each passing tag calls setupModeRingtone in list order, and each
     * call overwrites the ringer mode, so the last passing tag decides; with none passing, the
     * ringer is left as it was.
     */
    public static void handleRingTone(Context context,
                                      String missingCallNumber, long missingCallTime) {
        List<AaTag> enabledTags = AaTagInteractor.queryByEnabled(1);
        if (enabledTags != null && !enabledTags.isEmpty()) {

            // Phan tich tat chuong/rung chuong
            List<AaTag> listTagToSend = new ArrayList<AaTag>();
            for (AaTag tagEnabled : enabledTags) {
                if (isValidate(tagEnabled, missingCallTime)
                        && isValidateReplyFilter(context, tagEnabled, missingCallNumber)
                        && isValidateNoReplyFilter(context, tagEnabled, missingCallNumber)) {
                    listTagToSend.add(tagEnabled);
                }
            }

            for (AaTag tag : listTagToSend) {
                RingtoneUtil.setupModeRingtone(context, tag.tagTurnOffRing == 1, tag.tagTurnOffVibrate == 1);
            }
        }
    }

    /**
     * Same flow as handleMissingCall, but a tag must have its SMS response flag set to 1, and the
     * given time is what the schedules are checked against.
     */
    public static void handleMissingSms(Context context, TagServicePresenter presenter,
                                        String missingCallNumber, long missingCallTime) {
        if (isValidNumber(context, missingCallNumber)) {
            boolean isExecute = handleInDrive(context, presenter, missingCallNumber, missingCallTime);
            if (!isExecute) {
                List<AaTag> enabledTags = AaTagInteractor.queryByEnabled(1);
                if (enabledTags != null && !enabledTags.isEmpty()) {

                    // Lay by missing sms
                    List<AaTag> listTagToSend = new ArrayList<AaTag>();
                    for (AaTag tagEnabled : enabledTags) {
                        if (tagEnabled.tagEnableResponseSms == 1
                                && isValidate(tagEnabled, missingCallTime)
                                && isValidateReplyFilter(context, tagEnabled, missingCallNumber)
                                && isValidateNoReplyFilter(context, tagEnabled, missingCallNumber)) {
                            listTagToSend.add(tagEnabled);
                        }
                    }
                    for (AaTag tag : listTagToSend) {
                        autoSendMessageToMissingCall(context, missingCallNumber, tag);
                        saveHistory(context, presenter, missingCallNumber, tag);
                        showNotification(presenter, missingCallNumber, tag);
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null or empty number, and for one whose last history entry on the
     * current SIM is younger than the ignore window. Otherwise the length must be strictly between
     * the short and long digit limits: with limits 4 and 14, a 10-digit number passes, while 4-
     * and 14-digit numbers fail.
     */
    private static boolean isValidNumber(Context context, String missingCallNumber) {
        boolean isNeedSend;
        if (TextUtils.isEmpty(missingCallNumber)) {
            isNeedSend = false;
        } else {
            int length = missingCallNumber.length();
            PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(context);
            int shortDigits = preferenceUtil.getShortDigits();
            int longDigits = preferenceUtil.getLongDigits();
            int ignoreRepeated = preferenceUtil.getIgnoreRepeated();
            long ignoreRepeatedTime = getIgnoreRepeatedTime(ignoreRepeated);
            AaHistory aaHistory = AaHistoryInteractor.getByPhoneNumberAndSimConfig(missingCallNumber,
                    preferenceUtil.getSim());
            if (aaHistory != null && aaHistory.getId() != 0) {
                long historyTime = aaHistory.time;
                long now = System.currentTimeMillis();
                long result = now - historyTime;
                // With ignore setting 1 the window is 180000 ms, so a call 120000 ms after the
                // last entry returns false here, while one 200000 ms after goes on to the length
                // check.
                if (result < ignoreRepeatedTime) {
                    return false;
                }
            }

            isNeedSend = (length > shortDigits && length < longDigits);
        }
        return isNeedSend;
    }

    /**
     * Indexes outside 0 to 7, negatives included, fall through default into case 1 and get 3
     * minutes, 180000 ms. All products are int; the largest, 7200000 ms for index 7, fits before
     * it is widened to long.
     */
    private static long getIgnoreRepeatedTime(int ignoreRepeated) {
        long ignoreRepeatedTime;
        switch (ignoreRepeated) {
            case 0:
                // 1 phut
                ignoreRepeatedTime = 60 * 1000;
                break;
            case 2:
                // 5 phut
                ignoreRepeatedTime = 5 * 60 * 1000;
                break;
            case 3:
                // 10 phut
                ignoreRepeatedTime = 10 * 60 * 1000;
                break;
            case 4:
                // 15 phut
                ignoreRepeatedTime = 15 * 60 * 1000;
                break;
            case 5:
                // 30 phut
                ignoreRepeatedTime = 30 * 60 * 1000;
                break;
            case 6:
                // 1h
                ignoreRepeatedTime = 60 * 60 * 1000;
                break;
            case 7:
                // 2h
                ignoreRepeatedTime = 2 * 60 * 60 * 1000;
                break;
            default:
            case 1:
                // 3 phut
                ignoreRepeatedTime = 3 * 60 * 1000;
                break;
        }
        return ignoreRepeatedTime;
    }

    /**
     * Any mode other than the three known ones rejects the number, so a tag with an unknown reply
     * mode never fires. REPLY_CONTACT accepts any saved contact, and REPLY_GROUP accepts only
     * members of tagReplyListGroup.
     */
    private static boolean isValidateReplyFilter(Context context, AaTag aaTag, String missingCallNumber) {
        boolean isValidate;
        int replyListMode = aaTag.tagReplyListMode;
        switch (replyListMode) {
            case Common.Tag.REPLY_ALL:
                // Tat ca so
                isValidate = true;
                break;
            case Common.Tag.REPLY_CONTACT:
                // Danh ba
                isValidate = isValidateReplyContact(context, missingCallNumber);
                break;
            case Common.Tag.REPLY_GROUP:
                // Nhom
                isValidate = isValidateReplyGroup(context, aaTag.tagReplyListGroup, missingCallNumber);
                break;
            default:
                isValidate = false;
                break;
        }
        return isValidate;
    }

    /**
     * The exclusion list inverts the same lookups: NO_REPLY_CONTACT keeps only numbers with no
     * saved contact, NO_REPLY_GROUP keeps only numbers outside tagNoReplyListGroup, and an unknown
     * mode rejects every number.
     */
    private static boolean isValidateNoReplyFilter(Context context, AaTag aaTag, String missingCallNumber) {
        boolean isValidate;
        int noReplyListMode = aaTag.tagNoReplyListMode;
        switch (noReplyListMode) {
            case Common.Tag.NO_REPLY_NONE:
                // Khong loai tru
                isValidate = true;
                break;
            case Common.Tag.NO_REPLY_CONTACT:
                // Loai tru danh ba
                isValidate = !isValidateReplyContact(context, missingCallNumber);
                break;
            case Common.Tag.NO_REPLY_GROUP:
                // Loai tru nhom
                isValidate = !isValidateReplyGroup(context, aaTag.tagNoReplyListGroup, missingCallNumber);
                break;
            default:
                isValidate = false;
                break;
        }
        return isValidate;
    }

    private static boolean isValidateReplyContact(Context context, String missingCallNumber) {
        ContactModel
                contact = ContactUtils.getContactByPhone(context, missingCallNumber);
        return contact != null;
    }

    /**
     * True only when the number maps to a contact and some AaContact stored under the group has
     * that contact's id, compared ignoring case. A missing group, an unknown number or an empty
     * group gives false, which the exclusion filter turns into a pass.
     */
    private static boolean isValidateReplyGroup(Context context, long groupId, String missingCallNumber) {
        boolean isEquals = false;
        AaGroup aaGroup = AaGroupInterator.queryById(groupId);
        ContactModel contact = ContactUtils.getContactByPhone(context, missingCallNumber);
        if (contact != null && aaGroup != null) {
            List<AaContact> aaContacts = AaContactInteractor.getContactByGroupRefId(aaGroup.getId());
            if (aaContacts != null && !aaContacts.isEmpty()) {
                for (AaContact aaContact : aaContacts) {
                    if (aaContact.contactId.equalsIgnoreCase(contact.getId())) {
                        isEquals = true;
                        break;
                    }
                }
            }
        }
        return isEquals;
    }

    /**
     * Picks the schedule check from tagRunByMode: RUN_BY_TIME needs only the daily hour window,
     * RUN_BY_WEEK needs that window and a listed weekday, and RUN_BY_DATE needs the date span; any
     * other mode fails.
     */
    private static boolean isValidate(AaTag aaTag, long missingCallTime) {
        boolean isValidate;
        // Lay thong tin thoi gian cuoc goi nho
        Calendar missingCall = Calendar.getInstance();
        missingCall.setTimeInMillis(missingCallTime);

        // Phan loai kieu lap lai
        int runByMode = aaTag.tagRunByMode;
        switch (runByMode) {
            case Common.Tag.RUN_BY_TIME:
                // Hang ngay
                isValidate = isValidateTime(aaTag, missingCall);
                break;
            case Common.Tag.RUN_BY_DATE:
                // Theo ngay
                isValidate = isValidateDate(aaTag, missingCall);
                break;
            case Common.Tag.RUN_BY_WEEK:
                // Hang tuan
                isValidate = isValidateTime(aaTag, missingCall)
                        && isValidateWeek(aaTag, missingCall);
                break;
            default:
                isValidate = false;
                break;
        }

        return isValidate;
    }

    /**
     * Only the hour and minute of tagTimeFrom and tagTimeTo are used, placed on today's date with
     * the current seconds kept. If from is later than to, the window runs across midnight: 22:00
     * to 06:00 is yesterday 22:00 to today 06:00 for a call before today's 06:00, and today 22:00
     * to tomorrow 06:00 otherwise. Both ends are exclusive.
     */
    private static boolean isValidateTime(AaTag aaTag, Calendar missingCall) {
        // Lay thong tin From time
        Calendar timeFrom = Calendar.getInstance();
        timeFrom.setTimeInMillis(aaTag.tagTimeFrom);
        int fromHour = timeFrom.get(Calendar.HOUR_OF_DAY);
        int fromMinutes = timeFrom.get(Calendar.MINUTE);

        // Lay thong tin To time
        Calendar timeTo = Calendar.getInstance();
        timeTo.setTimeInMillis(aaTag.tagTimeTo);
        int toHour = timeTo.get(Calendar.HOUR_OF_DAY);
        int toMinutes = timeTo.get(Calendar.MINUTE);

        // Set thoi gian From o hien tai
        Calendar dateFrom = Calendar.getInstance();
        dateFrom.set(Calendar.HOUR_OF_DAY, fromHour);
        dateFrom.set(Calendar.MINUTE, fromMinutes);

        // Set thoi gian To o hien tai
        Calendar dateTo = Calendar.getInstance();
        dateTo.set(Calendar.HOUR_OF_DAY, toHour);
        dateTo.set(Calendar.MINUTE, toMinutes);

        // Example, 22:00 to 06:00: a call at 23:30 is not before today 06:00, so to moves to
        // tomorrow 06:00 and 23:30 is inside. A call at 07:00 gets the same window but falls
        // before today 22:00, so it is outside.
        if (dateFrom.after(dateTo)) {
            if (missingCall.before(dateTo)) {
                dateFrom.add(Calendar.DAY_OF_YEAR, -1);
            } else {
                dateTo.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

        return (missingCall.after(dateFrom) && missingCall.before(dateTo));
    }

    /**
     * Builds one continuous span from tagDateFrom's day at the from hour and minute to tagDateTo's
     * day at the to hour and minute; the seconds come from the stored date values. With days D1
     * and D3 and times 08:00 and 17:00, a call at 20:00 on D2 is inside, because this is not a
     * daily window.
     */
    private static boolean isValidateDate(AaTag aaTag, Calendar missingCall) {
        // Lay thong tin From time
        Calendar timeFrom = Calendar.getInstance();
        timeFrom.setTimeInMillis(aaTag.tagTimeFrom);
        int fromHour = timeFrom.get(Calendar.HOUR_OF_DAY);
        int fromMinutes = timeFrom.get(Calendar.MINUTE);

        // Lay thong tin To time
        Calendar timeTo = Calendar.getInstance();
        timeTo.setTimeInMillis(aaTag.tagTimeTo);
        int toHour = timeTo.get(Calendar.HOUR_OF_DAY);
        int toMinutes = timeTo.get(Calendar.MINUTE);

        // Set thoi gian From theo ngay bat dau
        Calendar dateFrom = Calendar.getInstance();
        dateFrom.setTimeInMillis(aaTag.tagDateFrom);
        dateFrom.set(Calendar.HOUR_OF_DAY, fromHour);
        dateFrom.set(Calendar.MINUTE, fromMinutes);

        // Set thoi gian To theo ngay ket thuc
        Calendar dateTo = Calendar.getInstance();
        dateTo.setTimeInMillis(aaTag.tagDateTo);
        dateTo.set(Calendar.HOUR_OF_DAY, toHour);
        dateTo.set(Calendar.MINUTE, toMinutes);

        // An end before the start, such as a single day with 22:00 to 06:00, is pushed one day
        // later so an overnight span still works.
        if (dateFrom.after(dateTo)) {
            dateTo.add(Calendar.DAY_OF_YEAR, 1);
        }

        return (missingCall.after(dateFrom) && missingCall.before(dateTo));
    }

    /**
     * tagWeekDays holds Calendar.DAY_OF_WEEK numbers separated by |, from 1 for Sunday to 7 for
     * Saturday, so 2|4|6 matches Monday, Wednesday and Friday. Null or empty matches every day. A
     * part that is not a plain integer, such as one with a space inside, makes parseInt throw
     * NumberFormatException, and nothing here catches it.
     */
    private static boolean isValidateWeek(AaTag aaTag, Calendar missingCall) {
        String weekdays = aaTag.tagWeekDays;
        boolean isSendMessage;
        if (!TextUtils.isEmpty(weekdays)) {
            // The bar sits in a character class because a bare | in a regex is alternation, which
            // matches the empty string and would split between every character.
            String[] array = weekdays.trim().split("[|]");
            Set<Integer> days = new HashSet<>();
            for (String day : array) {
                days.add(Integer.parseInt(day));
            }
            int day = missingCall.get(Calendar.DAY_OF_WEEK);
            isSendMessage = days.contains(day);
        } else {
            isSendMessage = true;
        }
        return isSendMessage;
    }

    /**
     * The SIM id is read from preferences on each send, and SmsUtil sends nothing for an empty
     * message.
     */
    private static void autoSendMessageToMissingCall(Context context, String missingCallNumber, AaTag tag) {
        Log.d("sendMessage", "autoSendMessageToMissingCall");
        String message = tag.tagMessage;
        int sim = PreferenceUtil.getInstance(context).getSim();
        SmsUtil.sendSms(context, sim, missingCallNumber, message);
    }

    private static void saveHistory(Context context, TagServicePresenter presenter,
                                    String missingCallNumber, AaTag tag) {
        String message = tag.tagMessage;
        ContactModel contact = ContactUtils.getContactByPhone(context, missingCallNumber);
        HistoryModel history = new HistoryModel();
        // The history time is the moment of recording, not the call's time.
        history.setTime(System.currentTimeMillis());
        history.setMessage(message);
        history.setPhoneNumber(missingCallNumber);
        history.setSimConfig(PreferenceUtil.getInstance(context).getSim());
        history.setContactId(contact != null ? contact.getId() : null);
        presenter.saveHistory(tag, history);
    }

    public static void showNotification(TagServicePresenter presenter, String missingCallNumber, AaTag tag) {
        presenter.showNotification(missingCallNumber, tag);
    }
}
