/*
 * Splash screen body. setUpDagger injects SplashPresenter from the AppComponent and registers this
 * fragment as its view, and initDefaultData then calls the presenter's initData, so injection must
 * come first or mPresenter is still null. When openNextActivity is called, the fragment checks the
 * same permission set as the setup screen and, after 500 ms, starts either ListTagActivity or
 * InitActivity and finishes the host. The loading callbacks do nothing, and errors are shown as a
 * titled message.
 */
package com.lorvedor.app.feature.init.view.splash;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.init.presenter.SplashPresenter;
import com.lorvedor.app.feature.init.presenter.view.SplashView;
import com.lorvedor.app.feature.init.view.init.InitActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.internal.di.component.AppComponent;
import com.roxwin.magicsmspro.R;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment implements SplashView {
    @Inject
    SplashPresenter mPresenter;

    /**
     * Posts the delayed navigation; it is bound to the looper of the thread that constructs the
     * fragment.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void setUpDagger() {
        // Fills mPresenter; setView must come after it so the presenter has its view before
        // initData runs.
        getComponent(AppComponent.class).inject(this);
        mPresenter.setView(this);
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
        mPresenter.initData();
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        // Shows the message under the generic error title string.
        showMessage(getString(R.string.error_title), message);
    }

    @Override
    public void openNextActivity() {
        // If every permission is held, setup is skipped; if any one is missing, including
        // notification policy access on API 23+, the user is sent to InitActivity.
        if (hasAllPermission()) {
            openHomeActivity();
        } else {
            openInitActivity();
        }


    }

    private void openHomeActivity() {
        // Waits 500 ms; the null checks skip navigation if the fragment was detached in the
        // meantime.
        mHandler.postDelayed(() -> {
            if (getActivity() != null && getActivity().getBaseContext() != null) {
                Intent intent = ListTagActivity.getCallingIntent(getActivity());
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }, 500);
    }

    private void openInitActivity() {
        // Same delayed, guarded hand-off, but to the permission setup screen, which replaces this
        // host when it is finished.
        mHandler.postDelayed(() -> {
            if (getActivity() != null && getActivity().getBaseContext() != null) {
                Intent intent = InitActivity.getCallingIntent(getActivity());
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }, 500);

    }

    /**
     * Same short-circuit check as InitFragment.hasAllPermission, so both screens agree on when
     * setup is complete.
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


    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isNotificationPolicyAccessGranted() {
        NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager counts as not granted.
        return notificationManager != null && notificationManager.isNotificationPolicyAccessGranted();
    }

}
