/*
 * Presenter contract for the full more-apps screen; getMoreApp starts loading the list.
 */
package com.lorvedor.app.feature.more.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.more.presenter.view.MoreView;

public interface MorePresenter extends Presenter<MoreView> {

    void getMoreApp();
}
