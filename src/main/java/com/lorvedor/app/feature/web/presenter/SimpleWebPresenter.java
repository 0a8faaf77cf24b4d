/*
 * Contract for a web-page presenter that takes a URL and title from a bundle, loads that URL
 * through its view and returns the title.
 */
package com.lorvedor.app.feature.web.presenter;

import android.content.Context;
import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.web.presenter.view.SimpleWebView;

public interface SimpleWebPresenter extends Presenter<SimpleWebView> {
  void getDataFromBundle(Bundle bundle);
  void loadUrl(Context context);
  String getTitle();
}
