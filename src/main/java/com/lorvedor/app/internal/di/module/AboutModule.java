/*
 * Dagger module that binds SimpleWebPresenter to a new SimpleWebPresenterImp and pulls in
 * ActivityModule's bindings through includes.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.feature.web.presenter.SimpleWebPresenter;
import com.lorvedor.app.feature.web.presenter.implement.SimpleWebPresenterImp;

import dagger.Provides;

@dagger.Module(includes = ActivityModule.class)
public class AboutModule {

    @Provides
    SimpleWebPresenter provideSimpleWebPresenter() {
        // Takes no dependencies, so each call builds a separate presenter instance.
        return new SimpleWebPresenterImp();
    }
}
