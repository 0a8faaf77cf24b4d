/*
 * Shows one web page in a WebView with JavaScript on. newInstance packs the url and title into the
 * arguments. setUpDagger injects the presenter from the host's AboutComponent and hands it this
 * view. initUI binds the views and a client that shows the progress bar while each page loads.
 * initDefaultData then has the presenter read the arguments and load. The SimpleWebView methods
 * here are what the presenter can drive: load a url, show the title, swap the page for a
 * no-network text, toggle loading, or toast an error.
 */
package com.lorvedor.app.feature.web.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.web.presenter.SimpleWebPresenter;
import com.lorvedor.app.feature.web.presenter.view.SimpleWebView;
import com.lorvedor.app.internal.di.component.AboutComponent;
import com.roxwin.magicsmspro.R;

import javax.inject.Inject;

/**
 * Shows one web page inside the app. The url and title come in the arguments under the keys
 * SimpleWebPresenterImp reads; the title goes to the host's toolbar.
 */
public class SimpleWebFragment extends BaseFragment implements SimpleWebView {

    @Inject
    SimpleWebPresenter mPresenter;

    WebView mWebView;
    ProgressBar mProgressBar;
    View mNoNetworkView;

    /**
     * The keys match SimpleWebActivity.getCallingIntent and SimpleWebPresenterImp.
     */
    public static SimpleWebFragment newInstance(String url, String title) {
        SimpleWebFragment fragment = new SimpleWebFragment();
        Bundle args = new Bundle();
        args.putString(Common.KeyExtra.URL, url);
        args.putString(Common.KeyExtra.TITLE_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_web;
    }

    @Override
    protected void setUpDagger() {
        // The host activity must supply an AboutComponent. mPresenter is null until this
        // injection, so it has to come before setView.
        getComponent(AboutComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This screen reacts to no bus events, so it asks the base class not to register it.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // getView is non-null only after the layout from getLayoutId is inflated, so initUI must
        // run after that.
        View view = getView();
        mWebView = (WebView) view.findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mNoNetworkView = view.findViewById(R.id.tv_no_network);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view rather than in a browser; the progress bar follows each load.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The bundle is read first, so loadUrl has the url.
        mPresenter.getDataFromBundle(getArguments());
        mPresenter.loadUrl(getContext());
    }

    @Override
    public void showNetworkStatus(boolean isAvailable) {
        // Exactly one of the two views is visible: the page when the network is available, and the
        // no-network text otherwise.
        mNoNetworkView.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
        mWebView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Writes into the host toolbar's title, when the host has one.
     */
    @Override
    public void showTitle(String title) {
        // The title view is looked up in the whole activity, so a host without a tv_title view
        // just skips the title.
        TextView titleText = (TextView) getActivity().findViewById(R.id.tv_title);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Errors go to a toast, while the page and the progress bar keep their current state.
        showToastMessage(message);
    }
}
