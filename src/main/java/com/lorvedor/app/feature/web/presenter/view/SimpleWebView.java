/*
 * View side of the web screen: it reports network state, loads a URL and shows a title.
 */
package com.lorvedor.app.feature.web.presenter.view;

import com.lorvedor.app.base.LoadDataView;

public interface SimpleWebView extends LoadDataView {
  void showNetworkStatus(boolean isAvailable);
  void loadUrl(String url);
  void showTitle(String title);
}
