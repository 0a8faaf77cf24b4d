/*
 * Contract for the splash presenter, whose initData starts the startup settings check.
 */
package com.lorvedor.app.feature.init.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.init.presenter.view.SplashView;

public interface SplashPresenter extends Presenter<SplashView> {

    void initData();
}
