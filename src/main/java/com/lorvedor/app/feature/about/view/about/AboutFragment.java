/*
 * Runs the About screen. It logs a screen-view analytics event when attached, fills in the version
 * label, and turns taps on its text views into outgoing intents. The matching view binding assigns
 * tvVersion and wires each click method. No presenter or dependency injection is used, and the
 * fragment does not listen on the event bus.
 */
package com.lorvedor.app.feature.about.view.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.about.view.opensoure.OpenSourceActivity;
import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.DeviceUtil;
import com.lorvedor.app.utils.IntentUtil;
import com.roxwin.magicsmspro.R;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.tv_version)
    TextView tvVersion;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Logging is done on attach, so the event fires each time the fragment is attached, before
        // its view exists.
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.ABOUT);
    }

    @Override
    protected void setUpDagger() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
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
        // The version text is fixed here and repeated in the feedback email body below, so both
        // places must change together.
        tvVersion.setText("Version: " + "1.1.3");
    }

    @OnClick(R.id.tvEmail)
    public void onEmailClick() {
        // ACTION_SEND with a plain-text type lets any mail or sharing app take the feedback. The
        // chooser below shows a picker every time instead of using a remembered default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"apps@vendor.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Magic SMS: Feedback");
        // The prefilled body carries the device model, OS version, app name, version and build
        // number, so feedback arrives with its context.
        intent.putExtra(Intent.EXTRA_TEXT, "Hi Vendor team, \nDevice: " + DeviceUtil.getDeviceName() + "\nAndroid OS: "
                + DeviceUtil.getAndroidVersion() + "\nApp: " + getString(R.string.app_name) + "\nVersion: 1.1.3"
                + "\nBuild: 22");
        startActivity(Intent.createChooser(intent, "Send Email"));

    }

    @OnClick(R.id.tvFacebook)
    public void onFacebookClick() {
        // Opens the social page with ACTION_VIEW. startActivity throws if no app on the device can
        // handle the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/VendorApps/"));
        startActivity(intent);
    }

    @OnClick(R.id.tvTwitter)
    public void onTwitterClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/VendorApps"));
        startActivity(intent);
    }

    @OnClick(R.id.tv_privacy_policy)
    public void onPrivacyClick() {
        // The policy page opens inside the app's own web screen with a title, rather than in an
        // external browser.
        Intent intent = SimpleWebActivity.getCallingIntent(getActivity(), "https://assets.vendor.example/Privacy+Policy+of+Magic+SMS.html",
                "Privacy Policy");
        startActivity(intent);
    }

    @OnClick(R.id.tvSite)
    public void onSiteClick() {
        IntentUtil.openUrl(getActivity(), "http://www.vendor.example");
    }

    @OnClick(R.id.tvOpenSource)
    public void onOpenSourceClick() {
        Intent intent = OpenSourceActivity.getCallingIntent(getActivity());
        startActivity(intent);

    }


}
