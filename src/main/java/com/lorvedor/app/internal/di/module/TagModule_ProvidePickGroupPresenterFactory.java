/*
 * Hands out a PickGroupPresenter by delegating each get() to TagModule.providePickGroupPresenter,
 * with no dependencies to resolve.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.feature.schedule.presenter.PickGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps providePickGroupPresenter. It takes no inputs and nothing is cached.
 */
public final class TagModule_ProvidePickGroupPresenterFactory
    implements Factory<PickGroupPresenter> {
  private final TagModule module;

  public TagModule_ProvidePickGroupPresenterFactory(TagModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PickGroupPresenter get() {
    // If the module returns null, this throws NullPointerException with the message instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.providePickGroupPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickGroupPresenter> create(TagModule module) {
    return new TagModule_ProvidePickGroupPresenterFactory(module);
  }
}
