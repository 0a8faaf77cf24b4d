/*
 * Dagger Factory for the SimpleWebPresenter binding: it keeps one AboutModule and sends every
 * get() to provideSimpleWebPresenter.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.feature.web.presenter.SimpleWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideSimpleWebPresenterFactory implements Factory<SimpleWebPresenter> {
  private final AboutModule module;

  public AboutModule_ProvideSimpleWebPresenterFactory(AboutModule module) {
    // The assert runs only when Java assertions are enabled; otherwise a null module is stored and
    // the first get() throws NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleWebPresenter get() {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideSimpleWebPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleWebPresenter> create(AboutModule module) {
    return new AboutModule_ProvideSimpleWebPresenterFactory(module);
  }
}
