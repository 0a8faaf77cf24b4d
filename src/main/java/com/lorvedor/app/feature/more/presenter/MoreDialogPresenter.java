/*
 * Presenter contract for the more-apps dialog; getMoreApp starts loading the list.
 */
package com.lorvedor.app.feature.more.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.more.presenter.view.MoreView;

public interface MoreDialogPresenter extends Presenter<MoreView>{

    void getMoreApp();
}
