/*
 * Backs the settings screen: notification toggle, history clearing, Google account sign-in and
 * sign-out, short and long digit limits, a repeat-ignore interval, interface language and, on
 * newer platforms, the SIM to use. Most values go straight to the PreferenceUtil singleton as the
 * user edits them. The notification flag and history clearing go through the injected
 * SettingPresenter, which answers through renderSettingView and renderClearHistoryResult. Sign-in
 * is a chain: openGoogleSocial checks Play services, chooseAccount gets the permission and an
 * account picker, and onActivityResult feeds the chosen name back into openGoogleSocial.
 */
package com.lorvedor.app.feature.setting.view;

import android.Manifest;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.setting.presenter.SettingPresenter;
import com.lorvedor.app.feature.setting.presenter.view.SettingView;
import com.lorvedor.app.internal.di.component.AppComponent;
import com.lorvedor.app.model.SettingModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.GmailUtil;
import com.lorvedor.app.utils.LocaleHelper;
import com.lorvedor.app.utils.ToastUtil;
import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the SettingView for SettingPresenter. mPresenter stays null until setUpDagger injects
 * it and registers this fragment as the presenter's view.
 */
public class SettingTagFragment extends BaseFragment implements SettingView {

    @BindView(R.id.cbShowNotification)
    CheckBox mShowNotificationCheck;
    @BindView(R.id.boxLogoutGoogle)
    View boxLogoutGoogle;
    @BindView(R.id.gmail_status_text)
    TextView gmailStatusText;
    @BindView(R.id.shorterDigits)
    EditText mShorterDigits;
    @BindView(R.id.longerDigits)
    EditText mLongerDigits;
    @BindView(R.id.spiIgnoreRepeated)
    Spinner mSpiIgnoreRepeated;
    @BindView(R.id.rb_english)
    RadioButton mEnglishButton;
    @BindView(R.id.rb_german)
    RadioButton mGermanButton;
    @BindView(R.id.rb_thailan)
    RadioButton mThailanButton;
    @BindView(R.id.rb_spanish)
    RadioButton mSpanishButton;
    @BindView(R.id.rb_russian)
    RadioButton mRussianButton;
    @BindView(R.id.rb_italian)
    RadioButton mItalianButton;

    @BindView(R.id.rb_sim1)
    RadioButton mSim1Button;
    @BindView(R.id.rb_sim2)
    RadioButton mSim2Button;
    @BindView(R.id.rg_sim)
    RadioGroup mSimRadioGroup;
    @BindView(R.id.label_dual_sim)
    TextView mLabelDualSim;
    /**
     * Subscription ids of the active SIMs, in the order SubscriptionManager returns them; index 0
     * backs rb_sim1 and index 1 backs rb_sim2. checkDualSim resets it, checkContainSimList fills
     * it, and it stays empty when no SIM could be read.
     */
    ArrayList<Integer> mSimCardList;

    /**
     * Shared instance holding the Google account credential; a saved account name is copied into
     * it whenever one is known.
     */
    GmailUtil mGmailUtil = GmailUtil.getInstance();
    /**
     * Assigned in initDefaultData, and every render method and listener that reads or writes
     * settings depends on that having happened first.
     */
    PreferenceUtil mPreferenceUtil;

    @Inject
    SettingPresenter mPresenter;

    public SettingTagFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both digit fields from preferences each time the screen returns. Setting the
        // text fires the watchers added in initDefaultData, which parse it and write the same
        // numbers back.
        renderShortLongDigits();
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Spinner entries in index order, where the selected position itself is what gets stored,
        // so position 3 means the ten-minute entry. Reordering this list changes the meaning of
        // values already saved.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.one_minute));
        list.add(getString(R.string.three_minutes));
        list.add(getString(R.string.five_minutes));
        list.add(getString(R.string.ten_minutes));
        list.add(getString(R.string.fiveteen_minutes));
        list.add(getString(R.string.thirty_minutes));
        list.add(getString(R.string.one_hour));
        list.add(getString(R.string.two_hours));

        ArrayAdapter<String> ignoreRepeatedAdapter = new ArrayAdapter<>(getBaseActivity(),
                android.R.layout.simple_dropdown_item_1line, android.R.id.text1, list);

        mSpiIgnoreRepeated.setAdapter(ignoreRepeatedAdapter);

        // Pre-checks the button matching the saved language code, and any code other than the six
        // listed falls back to English.
        String language = LocaleHelper.getLanguage(getContext());
        if (language.equalsIgnoreCase("en")) {
            mEnglishButton.setChecked(true);
        } else if (language.equalsIgnoreCase("th")) {
            mThailanButton.setChecked(true);
        } else if (language.equalsIgnoreCase("de")) {
            mGermanButton.setChecked(true);
        } else if (language.equalsIgnoreCase("es")) {
            mSpanishButton.setChecked(true);
        } else if (language.equalsIgnoreCase("it")) {
            mItalianButton.setChecked(true);
        } else if (language.equalsIgnoreCase("ru")) {
            mRussianButton.setChecked(true);
        } else {
            mEnglishButton.setChecked(true);
        }

        // Listeners are attached only after the initial check, so restoring the saved language
        // does not set the locale again and relaunch the screen.
        mEnglishButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mThailanButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mRussianButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mItalianButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mGermanButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mSpanishButton.setOnCheckedChangeListener(mOnCheckedChangeListener);

        checkDualSim(getContext());
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The credential has to be initialised before a saved account name is copied into it
        // below.
        mGmailUtil.init(getContext());
        mPreferenceUtil = PreferenceUtil.getInstance(getContext());
        if (!TextUtils.isEmpty(mPreferenceUtil.getAccountName())) {
            mGmailUtil.getCredential().setSelectedAccountName(mPreferenceUtil.getAccountName());
        }
        // The presenter answers through renderSettingView, which sets the notification checkbox.
        mPresenter.getSetting();

        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.SETTING);

        renderGmailStatus();
        renderShortLongDigits();

        mShorterDigits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int shortDigits;
                // Blank or non-numeric input, such as an empty field after deleting every digit,
                // fails to parse and stores 5 while the field keeps the typed text.
                try {
                    shortDigits = Integer.parseInt(mShorterDigits.getText().toString().trim());
                } catch (NumberFormatException e) {
                    shortDigits = 5;
                }
                mPreferenceUtil.setShortDigits(shortDigits);
            }
        });

        mLongerDigits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int longDigits;
                // Same parse as the shorter field, except that unparseable text stores 13.
                try {
                    longDigits = Integer.parseInt(mLongerDigits.getText().toString().trim());
                } catch (NumberFormatException e) {
                    longDigits = 13;
                }
                mPreferenceUtil.setLongDigits(longDigits);
            }
        });

        // Restores the saved index into the eight entries built in initUI, and the listener then
        // saves each new position exactly as given.
        mSpiIgnoreRepeated.setSelection(mPreferenceUtil.getIgnoreRepeated());
        mSpiIgnoreRepeated.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPreferenceUtil.setIgnoreRepeated(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_tag;
    }

    @Override
    protected void setUpDagger() {
        this.getComponent(AppComponent.class).inject(this);
        // Registers this fragment with the presenter so its render callbacks reach this view.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void renderSettingView(SettingModel settingModel) {
        // When this changes the checkbox state it also fires onCheckChanged, so the loaded value
        // is saved back through the presenter.
        mShowNotificationCheck.setChecked(settingModel.isShowNotification());
    }

    @Override
    public void renderClearHistoryResult(boolean result) {
        if (result) {
            ToastUtil.showLongToast(getActivity(), getString(R.string.clear_history_success));
        } else {
            ToastUtil.showLongToast(getActivity(), getString(R.string.clear_history_unsuccess));
        }
    }

    @OnCheckedChanged(R.id.cbShowNotification)
    public void onCheckChanged(CompoundButton compoundButton, boolean checked) {
        mPresenter.saveSetting(checked);
    }

    @OnClick(R.id.boxClearHistory)
    public void onClearClick() {
        // History is cleared only from the positive button, and both buttons dismiss the dialog
        // first.
        showConfirm(getString(R.string.alert_confirm_title),
                getString(R.string.clear_history_question_txt),
                (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.clearHistory();
                }, (dialog, which) -> dialog.dismiss());
    }

    @OnClick(R.id.boxLogoutGoogle)
    public void onLogoutClick() {
        // The same row signs out when an account name is saved and starts sign-in otherwise.
        // Signing out here only clears the stored name and redraws the status text.
        if (!TextUtils.isEmpty(mPreferenceUtil.getAccountName())) {
            mPreferenceUtil.setAccountName(null);
            renderGmailStatus();
        } else {
            openGoogleSocial();
        }
    }

    @SuppressLint("SetTextI18n")
    private void renderGmailStatus() {
        if (!TextUtils.isEmpty(mPreferenceUtil.getAccountName())) {
            // Shows the logout label followed directly by the account name, and no separator is
            // added here.
            gmailStatusText.setText(getString(R.string.logout_label) + mPreferenceUtil.getAccountName());
        } else {
            gmailStatusText.setText(R.string.not_logged_in);
        }
    }

    private void renderShortLongDigits() {
        mShorterDigits.setText(String.valueOf(mPreferenceUtil.getShortDigits()));
        mLongerDigits.setText(String.valueOf(mPreferenceUtil.getLongDigits()));
    }

    /**
     * Each branch handles the first missing precondition and stops. chooseAccount and
     * onActivityResult call back into this method, so once Play services and an account name are
     * in place and the device is online, the chain ends by showing the signed-in status.
     */
    private void openGoogleSocial() {
        if (!isGooglePlayServicesAvailable()) {
            acquireGooglePlayServices();
        } else if (TextUtils.isEmpty(mPreferenceUtil.getAccountName())) {
            chooseAccount();
        } else if (!isDeviceOnline()) {
            showError(getString(R.string.no_network_ms));
        } else {
            renderGmailStatus();
        }
    }

    /**
     * Checks whether the device currently has a network connection.
     *
     * @return true if the device has a network connection, false otherwise.
     */
    private boolean isDeviceOnline() {
        // Returns false when the fragment has no context, when no connectivity service is
        // returned, or when there is no active network.
        Context context = getContext();
        ConnectivityManager connMgr = null;
        if (context != null) {
            connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo networkInfo = null;
        if (connMgr != null) {
            networkInfo = connMgr.getActiveNetworkInfo();
        }
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     *
     * @return true if Google Play Services is available and up to
     * date on this device; false otherwise.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(getContext());
        // Any status other than SUCCESS, including one that asks for an update, counts as
        // unavailable.
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Attempt to resolve a missing, out-of-date, invalid or disabled Google
     * Play Services installation via a user dialog, if possible.
     */
    private void acquireGooglePlayServices() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(getContext());
        // A dialog is shown only when the status is one the user can fix. Otherwise nothing is
        // shown and sign-in stops here.
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode);
        }
    }

    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     *                             Google Play Services on this device.
     */
    void showGooglePlayServicesAvailabilityErrorDialog(int connectionStatusCode) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // 1002 is the request code the dialog's resolution reports back with. onActivityResult has
        // no case for it, so that result falls to the default branch.
        Dialog dialog = apiAvailability.getErrorDialog(getActivity(),
                connectionStatusCode,
                1002);
        dialog.show();
    }

    /**
     * Attempts to set the account used with the API credentials. If an account
     * name was previously saved it will use that one; otherwise an account
     * picker dialog will be shown to the user. Note that the setting the
     * account to use with the credentials object requires the app to have the
     * GET_ACCOUNTS permission, which is requested here if it is not already
     * present. The AfterPermissionGranted annotation indicates that this
     * function will be rerun automatically whenever the GET_ACCOUNTS permission
     * is granted.
     */
    @AfterPermissionGranted(1003)
    private void chooseAccount() {
        // The picker's result comes back under request code 1000 and is handled in
        // onActivityResult. Permission request code 1003 matches the annotation, so a grant runs
        // this method again.
        if (EasyPermissions.hasPermissions(getBaseActivity(), Manifest.permission.GET_ACCOUNTS)) {
            String accountName = mPreferenceUtil.getAccountName();
            if (!TextUtils.isEmpty(accountName)) {
                mGmailUtil.getCredential().setSelectedAccountName(accountName);
                openGoogleSocial();
            } else {
                // Start a dialog from which the user can choose an account
                startActivityForResult(
                        mGmailUtil.getCredential().newChooseAccountIntent(),
                        1000);
            }
        } else {
            // Request the GET_ACCOUNTS permission via a user dialog
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.request_account_gg_ms),
                    1003,
                    Manifest.permission.GET_ACCOUNTS);
        }
    }

    /**
     * Called when an activity launched here (specifically, AccountPicker
     * and authorization) exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode code indicating which activity result is incoming.
     * @param resultCode  code indicating the result of the incoming
     *                    activity result.
     * @param data        Intent (containing result data) returned by incoming
     *                    activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the account picker from chooseAccount. The chosen name is saved in preferences
        // and on the credential before openGoogleSocial runs again, which then passes its account
        // check. A cancelled picker or a missing name leaves sign-in stopped.
        switch (requestCode) {
            case 1000:
                if (resultCode == Activity.RESULT_OK
                        && data != null && data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        mPreferenceUtil.setAccountName(accountName);
                        mGmailUtil.getCredential().setSelectedAccountName(accountName);
                        openGoogleSocial();
                    }
                }
                break;
            case 1001:
                // 1001 restarts the sign-in chain only when the returning activity reports
                // success.
                if (resultCode == Activity.RESULT_OK) {
                    openGoogleSocial();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on the button becoming checked, because a radio change fires for both the button
     * being unchecked and the one being checked. The value stored is the subscription id, not the
     * slot number. With no SIM read (no phone permission or no active SIM) nothing is stored.
     */
    CompoundButton.OnCheckedChangeListener mOnSimCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked && !mSimCardList.isEmpty()) {
            // Starts from the first id, so a button id not matched below still stores SIM 1's id.
            // The second case reads index 1, which relies on rb_sim2 being enabled only when two
            // SIMs were found.
            int sim = mSimCardList.get(0);
            switch (buttonView.getId()) {
                case R.id.rb_sim1:
                    sim = mSimCardList.get(0);
                    break;
                case R.id.rb_sim2:
                    sim = mSimCardList.get(1);
                    break;
            }
            PreferenceUtil.getInstance(getContext()).setSim(sim);
        }
    };

    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = (buttonView, isChecked) -> {
        // Only the newly checked button acts, although the one being unchecked fires too. The
        // codes chosen here are the ones initUI compares against: en, it, es, de, ru and th.
        if (isChecked) {
            String languageCode = Locale.US.getLanguage();
            switch (buttonView.getId()) {
                case R.id.rb_english:
                    languageCode = Locale.US.getLanguage();
                    break;
                case R.id.rb_italian:
                    languageCode = Locale.ITALY.getLanguage();
                    break;
                case R.id.rb_spanish:
                    languageCode = "es";
                    break;
                case R.id.rb_german:
                    languageCode = Locale.GERMAN.getLanguage();
                    break;
                case R.id.rb_russian:
                    languageCode = "ru";
                    break;
                case R.id.rb_thailan:
                    languageCode = "th";
                    break;
            }
            // Saves the new locale and launches the settings screen again so its text reloads in
            // the chosen language. If the fragment is detached, no activity is started.
            LocaleHelper.setLocale(getContext(), languageCode);
            Intent intent = SettingActivity.getCallingIntent(getContext());
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    };

    private void checkDualSim(Context context) {
        // Clearing instead of appending keeps the ids from doubling when this runs again.
        if (mSimCardList == null) {
            mSimCardList = new ArrayList<>();
        } else {
            mSimCardList.clear();
        }
        //Dual sim only from then
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Without READ_PHONE_STATE the list stays empty for now. The request's result arrives
            // under code 1255 in onRequestPermissionsResult, which fills it.
            if (EasyPermissions.hasPermissions(getBaseActivity(), Manifest.permission.READ_PHONE_STATE)) {
                checkContainSimList(context);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1255);
            }
        } else {
            // Below API 22 SubscriptionManager is unavailable, so only the first SIM can be chosen
            // and the second button is disabled.
            mSim1Button.setChecked(true);
            mSim2Button.setChecked(false);
            mSim2Button.setEnabled(false);
        }
        // Attached last so the initial checks above store no SIM id. When checkContainSimList runs
        // later, after a permission grant, these listeners are already in place and its checks do
        // store the checked SIM's id.
        mSim1Button.setOnCheckedChangeListener(mOnSimCheckedChangeListener);
        mSim2Button.setOnCheckedChangeListener(mOnSimCheckedChangeListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void checkContainSimList(Context context) {
        // Appends each active subscription id in list order, so the caller must clear mSimCardList
        // first.
        SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
        @SuppressLint("MissingPermission") List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        // The list is null when no SIM is active
        if (subscriptionInfoList != null) {
            for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                int subscriptionId = subscriptionInfo.getSubscriptionId();
                mSimCardList.add(subscriptionId);
            }
        }
        // With exactly two ids, SIM 2 is checked only if the saved id equals the second one. For
        // example, ids 1 and 3 with a saved 3 check SIM 2, while a saved 1 or any unknown id
        // checks SIM 1. Zero, one or more than two SIMs disable the second button.
        if (mSimCardList.size() == 2) {
            int sim = PreferenceUtil.getInstance(getContext()).getSim();
            if (sim == mSimCardList.get(1)) {
                mSim1Button.setChecked(false);
                mSim2Button.setChecked(true);
            } else {
                mSim1Button.setChecked(true);
                mSim2Button.setChecked(false);
            }
            mSim2Button.setEnabled(true);
        } else {
            mSim1Button.setChecked(true);
            mSim2Button.setChecked(false);
            mSim2Button.setEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1255:
                // An empty result array means the request was interrupted, so nothing is read. A
                // denial leaves the SIM list empty, and the SIM listener then stores nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) checkContainSimList(getBaseActivity());
                }
                break;
            default:
                // Lets EasyPermissions re-run chooseAccount (@AfterPermissionGranted) after a grant.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }
    }
}
