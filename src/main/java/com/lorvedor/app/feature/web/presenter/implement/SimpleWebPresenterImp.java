/*
 * Keeps the URL and title read from a bundle and drives a SimpleWebView with them: it shows the
 * title, reports connectivity and loads the page only when a network is available. setView must be
 * called first, because both getDataFromBundle and loadUrl call the view. getDataFromBundle should
 * run before loadUrl, or a null URL is passed to the view.
 */
package com.lorvedor.app.feature.web.presenter.implement;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.web.presenter.SimpleWebPresenter;
import com.lorvedor.app.feature.web.presenter.view.SimpleWebView;
import com.lorvedor.app.utils.NetworkUtils;

public class SimpleWebPresenterImp implements SimpleWebPresenter {
  private SimpleWebView mView;
  private String mTitle;
  private String mUrl;

  @Override public void resume() {

  }

  @Override public void pause() {

  }

  @Override public void destroy() {

  }


  @Override public void setView(@NonNull SimpleWebView view) {
    mView = view;
  }

  /**
   * A missing key leaves its field null. A null or empty title is still stored for getTitle but is
   * not shown.
   */
  @Override public void getDataFromBundle(Bundle data) {
    mUrl = data.getString(Common.KeyExtra.URL);
    mTitle = data.getString(Common.KeyExtra.TITLE_KEY);
    if (!TextUtils.isEmpty(mTitle)) {
      mView.showTitle(mTitle);
    }
  }

  public boolean checkNetwork(Context context) {
    return NetworkUtils.isNetworkAvailable(context);
  }

  @Override public void loadUrl(Context context) {
    boolean isInternet = checkNetwork(context);
    mView.showNetworkStatus(isInternet);
    if (isInternet) {
      mView.loadUrl(mUrl);
    }
  }

  @Override public String getTitle() {
    return mTitle;
  }
}
