/*
 * Splash view contract that adds a single hand-off to the next screen.
 */
package com.lorvedor.app.feature.init.presenter.view;

import com.lorvedor.app.base.LoadDataView;

public interface SplashView extends LoadDataView {
    void openNextActivity();
}
