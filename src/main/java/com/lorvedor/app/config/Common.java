/*
 * Groups shared constants into nested holder classes by use: extra keys, schedule and tag codes,
 * intent strings and actions, setting keys, purchase SKUs and analytics event names, plus a
 * one-value Event enum. The String and int values are compile-time constants, so their values are
 * copied into the code that reads them, and a change takes effect there only once that code is
 * recompiled. Nothing here is computed at run time except the MORE_SKUS array.
 */
package com.lorvedor.app.config;

public class Common {
    /**
     * Prefixes the first fourteen KeyExtra keys. It differs from KEY_PREFIX within text both
     * share, so a key built on one prefix can never equal a key built on the other.
     */
    public static final String keyPrefix = "com.roxwin.android.";
    public static final long TIME_AD = 5000;
    /**
     * Package-private, so only code in this package can read it; in this file it prefixes only the
     * last six KeyExtra keys.
     */
    static final String KEY_PREFIX = "com.roxwin.app.";

    public enum Event {
        REFRESH
    }

    /**
     * Each key is a prefix followed by a dotted suffix; for example, TAG_KEY is keyPrefix followed
     * by tag.key. Extras are found by exact string, so the code that puts a value and the code
     * that reads it must use the same constant.
     */
    public static final class KeyExtra {
        public static final String TAG_KEY = keyPrefix + "tag.key";
        public static final String TITLE_KEY = keyPrefix + "title.key";
        public static final String SEARCH_KEY = keyPrefix + "search.key";
        public static final String CONTACT_LIST_KEY = keyPrefix + "contact_list.key";
        public static final String GROUP_LIST_KEY = keyPrefix + "group_list.key";
        public static final String GROUP_KEY = keyPrefix + "group.key";
        public static final String HELP_KEY = keyPrefix + "help.key";
        public static final String SCHEDULE_KEY = keyPrefix + "schedule.key";
        public static final String REPLY_MODE = keyPrefix + "reply_mode.key";
        public static final String RECURRENCE_KEY = keyPrefix + "recurrence.key";
        public static final String SCHEDULE_ID_KEY = keyPrefix + "schedule_id.key";
        public static final String MISSING_PHONE_KEY = keyPrefix + "missing_phone.key";
        public static final String MISSING_TIME_KEY = keyPrefix + "missing_time.key";
        public static final String POSITION_KEY = keyPrefix + "position.key";

        public static final String CHECKING_MESSAGE = KEY_PREFIX + "checking.message";
        public static final String RESULT_MESSAGE = KEY_PREFIX + "result.message";

        public static final String PHONE_NETWORK = KEY_PREFIX + "phone.network";
        public static final String MORE_KEY = KEY_PREFIX + "more";
        public static final String PROMOTION = KEY_PREFIX + "promotion";
        public static final String URL = KEY_PREFIX + "url";
    }

    public static final class Schedule {
        public static final class Type {
            public static final int SMS = 111;
            public static final int GMAIL = 222;
        }

        /**
         * The modes run from 0 to 3 in the order daily, weekly, monthly, yearly.
         */
        public static final class RepeatMode {
            public static final int DAILY = 0;
            public static final int WEEKLY = 1;
            public static final int MONTHLY = 2;
            public static final int YEARLY = 3;
        }

        /**
         * Monday is 0 and Sunday is 6, which does not match java.util.Calendar, where SUNDAY is 1
         * and MONDAY is 2. Code that mixes the two must map between them.
         */
        public static final class Weekly {
            public static final int MONDAY = 0;
            public static final int TUESDAY = 1;
            public static final int WEDNESDAY = 2;
            public static final int THURSDAY = 3;
            public static final int FRIDAY = 4;
            public static final int SATURDAY = 5;
            public static final int SUNDAY = 6;
        }
    }

    /**
     * Two separate ranges: RUN_BY values use 1 to 3 and reply modes use 100 to 105, so a value
     * from one group never equals a value from the other.
     */
    public static final class Tag {
        public static final int RUN_BY_TIME = 1;
        public static final int RUN_BY_DATE = 2;
        public static final int RUN_BY_WEEK = 3;

        /**
         * Three REPLY modes come first, then three NO_REPLY modes for none, a contact and a group.
         */
        public static final int REPLY_ALL = 100;
        public static final int REPLY_CONTACT = 101;
        public static final int REPLY_GROUP = 102;
        public static final int NO_REPLY_NONE = 103;
        public static final int NO_REPLY_CONTACT = 104;
        public static final int NO_REPLY_GROUP = 105;
    }

    /**
     * Plain names without a prefix, unlike KeyExtra, so they rely only on their own text to stay
     * distinct.
     */
    public static final class IntentString {
        public static final String CHECKOUT_METHOD = "checkout_method";
        public static final String CHECKOUT_MODE = "checkout_mode";
        public static final String CHECKOUT_TYPE = "checkout_type";
        public static final String ADDRESS_TYPE = "address_type";
        public static final String ADDRESS_MODEL = "address_model";
        public static final String ADDRESS_ID = "address_id";
        public static final String ORDER_ID = "order_id";
        public static final String SELECT_BILLING = "select_billing";
        public static final String SELECT_SHIPPING = "select_shipping";
        public static final String BILLING_MODE = "billing";
        public static final String SHIPPING_MODE = "shipping";
        public static final String CART_DATA = "cart_data";
        public static final String BILLING_ADDRESS_DATA = "billing_address_data";
        public static final String SHIPPING_ADDRESS_DATA = "shippinging_address_data";
        public static final String GUEST = "guest";
        public static final String HOSTING_URL = "hostingUrl";
        public static final String PAYMENT_METHOD_CODE = "code";
        public static final String PAYMENT_METHOD_TITLE = "title";
        public static final String APP_TYPE = "what_is_app_type";
        public static final String SHIPPING_LIST_DATA = "shippinging_list_data";


        public static final String SCREEN_TITLE = "this_is_screen_title";
        public static final String WEB_URL = "web_url";
        public static final String RESULT_URL = "resultUrl";

        public static final String IS_ACTION_MODULE = "is_action_module";
        public static final String POST_BACK_DEV_LOGIN = "post_back_dev_login";
        public static final String BACK_TO_DEV_APP_LIST = "back_to_dev_app_list";

        /**
         * Both action strings equal keyPrefix followed by a suffix but are written out in full, so
         * changing keyPrefix does not change them.
         */
        public static final String ACTION_MISSING_CALL = "com.roxwin.android.action_missing_call";
        public static final String ACTION_MISSING_SMS = "com.roxwin.android.action_missing_sms";
        public static final String ACTION_MODE = "action_mode";
    }

    /**
     * These actions begin with the same text as KEY_PREFIX followed by action., written out in
     * full, so they do not follow changes to KEY_PREFIX.
     */
    public static final class Intent {
        public static final String ACTION_GET_PROMOTION = "com.roxwin.app.action.get_promotion";
        public static final String ACTION_GET_GOLD = "com.roxwin.app.action.get_gold";
        public static final String ACTION_SEND_MESSAGE = "com.roxwin.app.action.send_message";
    }

    /**
     * All setting keys begin with pre_; reading or writing a setting under any other string
     * reaches a different entry.
     */
    public static final class Setting {
        public static final String KEY_ENABLE_NOTIFICATION = "pre_enable_notification";
        public static final String KEY_TIME_NOTIFICATION = "pre_time_notification";
        public static final String KEY_PHONE_NETWORK = "pre_phone_network";
        public static final String KEY_RATE = "pre_rate";
        public static final String KEY_LOCATION_GOLD = "pre_location_gold";
    }

    public static final class Purchase {
        public static final String SKU_PRO_VERSION = "version_pro";
        public static final String SKU_REMOVE_AD = "remove_ad";
        /**
         * Holds only SKU_PRO_VERSION; SKU_REMOVE_AD is not in this array.
         */
        public static final String[] MORE_SKUS = {SKU_PRO_VERSION};

        public static final boolean ENABLE_TEST = false;
    }

    /**
     * Mixes two styles, lowercase names with underscores and title-case screen names ending in
     * Screen; the exact string is the event name, so changing one changes what is logged.
     */
    public static final class LogEvent {
        public static final String SPLASH = "splash";
        public static final String INIT = "init";
        public static final String RELAX_COMBO = "relax_combo";
        public static final String WEB = "web";
        public static final String MUTE = "mute";
        public static final String STOP = "stop";
        public static final String PHONE_NETWORK = "phone_network";
        public static final String MORE_APP = "more_app";
        public static final String FAST_RECHARGE = "fast_recharge";
        public static final String SHARE = "share";
        public static final String SETTING = "Setting Screen";
        public static final String ABOUT = "About Screen";
        public static final String ENABLE_NOTIFICATION = "enable_notification";
        public static final String TIME_NOTIFICATION = "time_notification";
        public static final String OPEN_SOURCE = "Open Source Screen";
        public static final String CREATE_SCHEDULE = "Create Schedule Screen";
        public static final String SELECT_GROUP = "Select Group Screen";
        public static final String SELECT_CONTACT = "Select Contact Screen";
        public static final String SELECT_REPLY_GROUP = "Select Reply Group Screen";
        public static final String SELECT_RECURRENCE = "Select Recurrence Of Schedule Screen";
        public static final String ACTIVE_SCHEDULE = "Active Schedule Screen";
        public static final String INACTIVE_SCHEDULE = "InActive Schedule Screen";
        public static final String HISTORY = "History Screen";
        public static final String CREATE_GROUP = "Create Group Screen";
        public static final String PLAY = "play";
        public static final String SETUP_ALARM = "setup_alarm";
        public static final String PLAY_RANDOM = "play_random";
        public static final String RATE = "rate";
        public static final String WHITE_NOISE = "white_noise";
        public static final String EDIT_COMBO = "edit_combo";
        public static final String CREATE_COMBO = "create_combo";
        public static final String REMOVE_ADS = "remove_ads";
        public static final String BLOCK_AD = "block_advertisement";
        public static final String PROMOTION = "promotion";
        public static final String PROMOTION_DETAIL = "promotion_detail";
        public static final String LIST_TAG = "List Tag Screen";
        public static final String CREATE_TAG = "Create Tag Screen";
        public static final String SELECT_TEMPLATE_TAG = "Select Template Tag Screen";
    }
}
