/*
 * Holds the table and column names as string constants, with one nested interface per table and a
 * Column sub-interface inside each. The Aa* models pass these constants to ActiveAndroid's @Table
 * and @Column annotations, so each value is the exact name used in the database. Changing a value
 * changes which column a model field reads and writes.
 */
package com.lorvedor.app.data.db.schema;

/**
 * Serves only as a namespace. Interface fields are implicitly public static final, so every
 * constant is a compile-time constant and can be used inside annotations.
 */
public class Schema {
    public interface Tag {
        String NAME = "tbl_tag";

        interface Column {
            /**
             * "Id" matches the primary key column that ActiveAndroid's Model uses by default;
             * Group, TagGroup, Schedule and History repeat the same value.
             */
            String ID = "Id";
            String TAG_ID = "tag_id";
            String TAG_TITLE = "tag_title";
            String TAG_MESSAGE = "tag_message";
            String TAG_ENABLED = "tag_enabled";
            String TAG_TIME_FROM = "tag_time_from";
            String TAG_TIME_TO = "tag_time_to";
            String TAG_ENABLE_RESPONSE_SMS = "tag_enable_response_sms";
            String TAG_TURN_OFF_RING = "tag_turn_off_ring";
            String TAG_TURN_OFF_VIBRATE = "tag_turn_off_vibrate";
            String TAG_ENABLE_RESPONSE_MISSING_CALL = "tag_enable_response_missing_call";
            String TAG_RUN_BY_MODE = "tag_run_by_mode";
            String TAG_DATE_FROM = "tag_date_from";
            String TAG_DATE_TO = "tag_date_to";
            /**
             * The constant is named TAG_DATE_WEEK_DAYS, but the column it names is tag_week_days.
             */
            String TAG_DATE_WEEK_DAYS = "tag_week_days";
            String TAG_REPLY_LIST_MODE = "tag_reply_list_mode";
            String TAG_REPLY_LIST_GROUP = "tag_reply_list_group";
            String TAG_NO_REPLY_LIST_MODE = "tag_no_reply_list_mode";
            String TAG_NO_REPLY_LIST_GROUP = "tag_no_reply_list_group";
            String TAG_DRIVE = "tag_drive";



            /**
             * These names repeat constants declared in Group.Column and TagGroup.Column. Each copy
             * is a separate constant, so editing one value leaves the others pointing at the old
             * name.
             */
            String TAG_GROUP_TAG_REF = "tag_group_tag_ref";
            String TAG_GROUP_MESSAGE = "tag_group_message";

            String TAG_COLOR = "tag_color";
            String TAG_GROUP_GROUP_REF = "tag_group_group_ref";
            String TAG_ENABLE_GROUP_CONTACT = "tag_enable_group_contact";
        }
    }

    public interface Group {
        String NAME = "tbl_group";

        interface Column {
            String ID = "Id";
            String GROUP_ID = "group_id";
            String GROUP_NAME = "group_name";
            String GROUP_MESSAGE = "group_message";
            String TAG_GROUP_GROUP_REF = "tag_group_group_ref";
        }
    }

    /**
     * Unlike the other tables, Column declares no "Id" constant here; contact_id is an ordinary
     * column.
     */
    public interface Contact {
        String NAME = "tbl_contact";

        interface Column {
            String CONTACT_ID = "contact_id";
            String CONTACT_NAME = "contact_name";
            String CONTACT_PHOTO_URI = "contact_photo_uri";
            String CONTACT_PHONE_NUMBER = "contact_phone_number";
            String GROUP_REF = "group_ref";
        }
    }

    public interface TagGroup {
        String NAME = "tbl_tag_group";
        interface Column {
            /**
             * The constant is named TAG_GROUP_ID but holds "Id", the same primary key name that
             * the other tables use.
             */
            String TAG_GROUP_ID = "Id";
            String TAG_GROUP_TAG_REF = "tag_group_tag_ref";
            String TAG_GROUP_GROUP_REF = "tag_group_group_ref";
        }
    }

    public interface Schedule {
        String NAME = "tbl_schedule";

        interface Column {
            String SCHEDULE_ID = "Id";
            String SCHEDULE_CONTACT_IDS = "schedule_contact_ids";
            /**
             * The value spells "groups" in the plural, so queries must use this constant rather
             * than a hand-typed schedule_group_ids.
             */
            String SCHEDULE_GROUP_IDS = "schedule_groups_ids";
            String SCHEDULE_MESSAGE = "schedule_message";
            String SCHEDULE_IS_SEND = "schedule_is_send";
            String SCHEDULE_HOUR = "schedule_hour";
            String SCHEDULE_MINUTES = "schedule_minutes";
            String SCHEDULE_ENABLED = "schedule_enabled";
            String SCHEDULE_DAYS_OF_WEEK = "schedule_dow";
            String SCHEDULE_REPEAT = "schedule_repeat";
            String SCHEDULE_REPEAT_MODE = "schedule_repeat_mode";
            String SCHEDULE_INTERVAL = "schedule_interval";
            String SCHEDULE_TIME = "schedule_time";
            String SCHEDULE_TYPE = "schedule_type";
            String SCHEDULE_PHONE_NUMBER = "schedule_phone_number";
            String SCHEDULE_FROM = "schedule_from";
            String SCHEDULE_TO = "schedule_to";
            String SCHEDULE_SUBJECT = "schedule_subject";
            String SCHEDULE_CONTACT_ID = "schedule_contact_id";
        }
    }

    public interface History {
        String NAME = "tbl_history";

        interface Column {
            String HISTORY_ID = "Id";
            String HISTORY_CONTACT_ID = "history_contact_id";
            String HISTORY_MESSAGE = "history_message";
            String HISTORY_PHONE_NUMBER = "history_phone_number";
            /**
             * The column is named history_contact_time, not history_time; AaHistory.time is stored
             * here.
             */
            String HISTORY_TIME = "history_contact_time";
            String SIM_CONFIG = "sim_config";
        }
    }
}
