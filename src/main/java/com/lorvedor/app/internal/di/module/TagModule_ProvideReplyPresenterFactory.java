/*
 * Delegates each get() to TagModule.provideReplyPresenter and returns the presenter it gives.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.feature.profile.presenter.ReplyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideReplyPresenter. Each get() calls the module again, so no instance is
 * cached.
 */
public final class TagModule_ProvideReplyPresenterFactory implements Factory<ReplyPresenter> {
  private final TagModule module;

  public TagModule_ProvideReplyPresenterFactory(TagModule module) {
    // Only checked when assertions are enabled; otherwise a null module surfaces on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ReplyPresenter get() {
    // A null presenter throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideReplyPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplyPresenter> create(TagModule module) {
    return new TagModule_ProvideReplyPresenterFactory(module);
  }
}
