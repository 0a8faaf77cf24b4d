package com.lorvedor.app.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.purchase.view.PurchaseCallback;
import com.lorvedor.app.internal.di.component.ApplicationComponent;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.utils.LocaleHelper;
import com.lorvedor.app.utils.purchase.IabHelper;
import com.lorvedor.app.utils.purchase.IabUtil;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Base of every screen. It sets the layout (the toolbar area over fragment_container, or the
 * subclass's own layout), injects itself, binds views with ButterKnife, registers with EventBus
 * when the subclass has @Subscribe methods, and applies the stored language.
 * <p>
 * Subclasses override injectInjector (calling super first) to build their own component from
 * getApplicationComponent and getActivityModule.
 */
public abstract class BaseActivity extends AppCompatActivity implements PurchaseCallback {

    private static final int REQUEST_CODE_PURCHASE = 10001;

    @Inject
    PurchasePresenter mPurchasePresenter;

    /**
     * The title in the toolbar. Null when the layout has no toolbar title.
     */
    @Nullable
    @BindView(R.id.tv_title)
    protected TextView mTitleText;

    /**
     * The left action icon in the toolbar (back by default). Null when the layout has none.
     */
    @Nullable
    @BindView(R.id.imv_back)
    View mActionLeftIcon;

    private Unbinder mUnbinder;

    private IabHelper mIabHelper;

    private boolean mSubscribed;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectInjector();
        setUpLayout();
        mUnbinder = ButterKnife.bind(this);

        if (isSubscribeEventBus()) {
            EventBus.getDefault().register(this);
            mSubscribed = true;
        }
        if (isSetupIab()) {
            mPurchasePresenter.setCallback(this);
            setUpIab();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSetupIab()) {
            mPurchasePresenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isSetupIab()) {
            mPurchasePresenter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (isSetupIab()) {
            mPurchasePresenter.destroy();
        }
        if (mIabHelper != null) {
            mIabHelper.dispose();
            mIabHelper = null;
        }
        if (mSubscribed) {
            EventBus.getDefault().unregister(this);
            mSubscribed = false;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Every added BaseFragment gets doOnBack before the default Back handling runs.
     */
    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isAdded()) {
                ((BaseFragment) fragment).doOnBack();
            }
        }
        super.onBackPressed();
    }

    // region Layout and toolbar

    /**
     * A layout of the subclass's own, used instead of the base layout. 0 uses R.layout.activity_base
     * (the toolbar area over fragment_container).
     */
    protected int getActivityLayout() {
        return 0;
    }

    /**
     * The toolbar inflated into the layout's toolbar_container. 0 shows no toolbar.
     */
    protected int getToolbarLayout() {
        return R.layout.cs_base_tool_bar;
    }

    /**
     * Shows the title in the toolbar, when the layout has one.
     */
    protected void setActionBarTitle(String title) {
        if (mTitleText != null) {
            mTitleText.setText(title);
        }
    }

    protected void showHideActionLeftIcon(boolean isShow) {
        if (mActionLeftIcon != null) {
            mActionLeftIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A tap on the toolbar's left icon. Behaves like Back unless overridden.
     */
    @Optional
    @OnClick(R.id.imv_back)
    protected void onClickActionLeft() {
        onBackPressed();
    }

    private void setUpLayout() {
        int activityLayout = getActivityLayout();
        setContentView(activityLayout != 0 ? activityLayout : R.layout.activity_base);

        int toolbarLayout = getToolbarLayout();
        ViewGroup toolbarContainer = findViewById(R.id.toolbar_container);
        if (toolbarLayout != 0 && toolbarContainer != null) {
            View toolbar = LayoutInflater.from(this).inflate(toolbarLayout, toolbarContainer, false);
            toolbarContainer.addView(toolbar);
            // A Toolbar root becomes the action bar, so option menus show in it. The title stays in
            // the toolbar layout's own text view.
            if (toolbar instanceof Toolbar) {
                setSupportActionBar((Toolbar) toolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }
    // endregion

    // region Dependency injection

    /**
     * Injects the base's members. Subclasses call super first, then build their own component.
     */
    protected void injectInjector() {
        getApplicationComponent().inject(this);
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((AppApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }
    // endregion

    // region Fragments

    protected void addFragment(int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment, tag);
        commitFragmentTransaction(transaction);
    }

    protected void addFragmentToBackStack(int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment, tag);
        transaction.addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    protected void commitFragmentTransaction(FragmentTransaction transaction) {
        transaction.commit();
    }
    // endregion

    // region Dialogs

    public void showMessage(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showConfirm(String title, String message,
                            DialogInterface.OnClickListener onYes,
                            DialogInterface.OnClickListener onNo) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onYes)
                .setNegativeButton(android.R.string.cancel, onNo)
                .show();
    }
    // endregion

    // region Purchase and ads

    /**
     * Whether this screen drives the purchase presenter and sets up billing when it starts, so the
     * stored purchase state is refreshed. Off unless overridden.
     */
    protected boolean isSetupIab() {
        return false;
    }

    public boolean isRemoveAdPurchased() {
        return IabUtil.getInstance(this).isRemoveAdPurchased();
    }

    /**
     * Offers the pro upgrade; the positive button starts the purchase.
     */
    public void purchaseDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pro_version, null);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.pro_features_txt))
                .setView(view)
                .setPositiveButton(R.string.menu_label_pro, (dialog, which) -> {
                    dialog.dismiss();
                    purchaseAd();
                })
                .setNegativeButton(R.string.pro_version_label_later, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Starts the purchase of the remove-ads item through the billing service, setting billing up
     * first when this screen did not. IabHelper takes no result as a purchase (it holds no key to
     * verify one), so every end of the flow, a cancel included, is shown to the user with the
     * billing result; an owned item is marked by setUpIab's inventory query.
     */
    public void purchaseAd() {
        if (mIabHelper == null) {
            setUpIab();
        }
        mIabHelper.launchPurchaseFlow(this, Common.Purchase.SKU_REMOVE_AD, REQUEST_CODE_PURCHASE,
                result -> showMessage(getString(R.string.error_title), result.getMessage()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mIabHelper != null && mIabHelper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Connects to the billing service and, once set up, marks the remove-ads purchase as owned
     * when the user owns the remove-ads or the pro item. Nothing owned leaves the stored state as
     * it is.
     */
    private void setUpIab() {
        mIabHelper = new IabHelper(this);
        mIabHelper.startSetup(setupResult -> {
            if (setupResult.isFailure()) {
                return;
            }
            mIabHelper.queryInventoryAsync((result, ownedSkus) -> {
                if (result.isSuccess()
                        && (ownedSkus.contains(Common.Purchase.SKU_REMOVE_AD)
                        || ownedSkus.contains(Common.Purchase.SKU_PRO_VERSION))) {
                    IabUtil.getInstance(this).setRemoveAdPurchased(true);
                }
            });
        });
    }

    protected boolean isShowBannerAds() {
        return false;
    }

    protected boolean isShowInterstitialAds() {
        return false;
    }

    /**
     * Ads are served by a service that is not part of this build, so no ad is shown.
     */
    public void showInterstitialAd() {
    }
    // endregion

    // region EventBus

    /**
     * Registers with EventBus when this class or a superclass has a public @Subscribe method.
     */
    protected boolean isSubscribeEventBus() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
    // endregion
}
