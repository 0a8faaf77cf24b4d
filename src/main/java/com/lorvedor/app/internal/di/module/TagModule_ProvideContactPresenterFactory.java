/*
 * Hands out ContactPresenter objects by calling the module's provideContactPresenter on each
 * get(); it needs no other providers and keeps no instance here.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.feature.profile.presenter.ContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideContactPresenter. It takes no inputs, so each get() returns a new presenter
 * from the module.
 */
public final class TagModule_ProvideContactPresenterFactory implements Factory<ContactPresenter> {
  private final TagModule module;

  public TagModule_ProvideContactPresenterFactory(TagModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactPresenter get() {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than passing null on.
    return Preconditions.checkNotNull(
        module.provideContactPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactPresenter> create(TagModule module) {
    return new TagModule_ProvideContactPresenterFactory(module);
  }
}
