/*
 * Runs the permission step before the main list screen. Tapping the next label either requests the
 * runtime permissions or, after a permanent denial, opens the app's system settings page, and on
 * API 23+ it also opens notification policy access settings when that access is missing. Results
 * come back through onRequestPermissionsResult and onActivityResult, and each path re-checks
 * hasAllPermission before openHomeActivity starts ListTagActivity and finishes the host. The
 * mDoNotShowRequestPerms flag is the shared state: once a denial with no rationale sets it, the
 * label and the click action both switch to settings.
 */
package com.lorvedor.app.feature.init.view.init;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.utils.FontUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitFragment extends BaseFragment {
    @BindView(R.id.tvNext) TextView mNextText;
    @BindView(R.id.tvTitle) TextView mTitle;
    @BindView(R.id.tvMessage) TextView mMessage;
    /**
     * Starts false and is only ever set to true, so once set, every later click opens settings for
     * the rest of this fragment's life.
     */
    boolean mDoNotShowRequestPerms = false;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    int REQUEST_APP_PERM = 101;
    /**
     * Request code for the app details settings screen; onActivityResult re-checks permissions
     * when that screen returns.
     */
    int REQUEST_APP_SETTINGS = 102;

    /**
     * Permission set requested below API 23.
     */
    String[] REQUEST_PERMS = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * API 23+ set: the same permissions plus notification policy access, matching the extra check
     * in hasAllPermission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    String[] REQUEST_PERMS_V23 = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
    };
    /**
     * Posts the delayed navigation in openHomeActivity; it is bound to the looper of the thread
     * that constructs the fragment.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_init;
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from app settings: the user may have granted permissions there, so they are checked
        // again before moving on.
        if (requestCode == REQUEST_APP_SETTINGS) {
            if (hasAllPermission()) {
                openHomeActivity();
            }
        } else if (requestCode == 256) {
            if (hasAllPermission()) {
                openHomeActivity();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array marks an interrupted request, so nothing is done for it.
        if (requestCode == REQUEST_APP_PERM && grantResults.length > 0) {
            List<String> pendingPerms;
            // Maps each permission to its grant result so the loop below can look results up by
            // name; a repeated name keeps its last result.
            Map<String, Integer> perms = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            pendingPerms = new ArrayList<>();
            for (String permission : permissions) {
                // Example: SEND_SMS denied while its rationale check returns false, so the flag
                // flips and the method returns without looking at the remaining permissions.
                if (perms.get(permission) != PackageManager.PERMISSION_GRANTED) {
                    // We check that the permission was denied with a "Never ask again"
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        // Further requests won't be shown, so the next button leads to the app settings instead
                        setDoNotShowRequestPerms();
                        // Returning here skips the hasAllPermission check, so the screen stays
                        // until the user acts on the settings label.
                        return;
                    } else
                        pendingPerms.add(permission);
                }
            }
            // Reached only when no denial was permanent; navigation happens only if every
            // permission, including the API 23+ notification policy check, now holds.
            if (hasAllPermission()) {
                openHomeActivity();
            }
        }
    }

    /**
     * Short-circuit AND over the required permissions; on API 23+ notification policy access is
     * also required, so all runtime permissions granted with that access missing still gives
     * false.
     */
    private boolean hasAllPermission() {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = hasPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                    && hasPermission(getActivity(), Manifest.permission.SEND_SMS)
                    && hasPermission(getActivity(), Manifest.permission.RECEIVE_SMS)
                    && hasPermission(getActivity(), Manifest.permission.READ_SMS)
                    && isNotificationPolicyAccessGranted()
                    && hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
        } else {
            result = hasPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                    && hasPermission(getActivity(), Manifest.permission.SEND_SMS)
                    && hasPermission(getActivity(), Manifest.permission.RECEIVE_SMS)
                    && hasPermission(getActivity(), Manifest.permission.READ_SMS)
                    && hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
        }
        return result;
    }

    /**
     * Requests only when something is missing, sending the array for the current API level with
     * REQUEST_APP_PERM; the answer arrives in onRequestPermissionsResult.
     */
    private void checkPermission() {
        if (!hasAllPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(REQUEST_PERMS_V23, REQUEST_APP_PERM);
            } else {
                requestPermissions(REQUEST_PERMS, REQUEST_APP_PERM);
            }
        } else {
            openHomeActivity();
        }
    }

    /**
     * Sets the flag and switches the label to the settings text at once.
     */
    private void setDoNotShowRequestPerms() {
        mDoNotShowRequestPerms = true;
        updateLabelText();
    }

    /**
     * Picks the label text from the flag and reapplies the title and message fonts on every call.
     */
    private void updateLabelText() {
        if (mDoNotShowRequestPerms) {
            mNextText.setText(R.string.setting_txt);
        } else {
            mNextText.setText(R.string.next_txt);
        }

        FontUtil.initFontText(getBaseActivity(), mTitle, "fonts/Roboto-Medium.ttf");
        FontUtil.initFontText(getBaseActivity(), mMessage, "fonts/Roboto-Regular.ttf");
    }

    /**
     * Navigates after 100 ms; the null checks skip navigation if the fragment was detached in the
     * meantime, and finishing the host means back does not return to setup.
     */
    private void openHomeActivity() {
        mHandler.postDelayed(() -> {
            if (getActivity() != null && getActivity().getBaseContext() != null) {
                Intent intent = ListTagActivity.getCallingIntent(getActivity());
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }, 100);
    }

    private void goToSettings() {
        // Targets this app's own details page through a package: URI built from the host's package
        // name.
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getBaseActivity().getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        startActivityForResult(myAppSettings, REQUEST_APP_SETTINGS);
    }

    @OnClick(R.id.tvNext)
    public void onNextClick() {
        if (mDoNotShowRequestPerms) {
            goToSettings();
        } else {
            checkPermission();
        }
        requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp();
    }

    private void requestForDoNotDisturbPermissionOrSetDoNotDisturbForApi23AndUp() {
        NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);


        // Only on API 23+ with access missing; the settings result returns with request code 256
        // and is handled in onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager != null && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivityForResult(intent, 256);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isNotificationPolicyAccessGranted() {
        NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager counts as not granted.
        if (notificationManager != null) {
            return notificationManager.isNotificationPolicyAccessGranted();
        } else {
            return false;
        }
    }
}
