/*
 * Returns a RecurrencePresenter from TagModule.provideRecurrencePresenter on each get(); the
 * module is the only state held.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.feature.schedule.presenter.RecurrencePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideRecurrencePresenter. It takes no inputs and nothing is cached.
 */
public final class TagModule_ProvideRecurrencePresenterFactory
    implements Factory<RecurrencePresenter> {
  private final TagModule module;

  public TagModule_ProvideRecurrencePresenterFactory(TagModule module) {
    // Only evaluated when assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RecurrencePresenter get() {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRecurrencePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecurrencePresenter> create(TagModule module) {
    return new TagModule_ProvideRecurrencePresenterFactory(module);
  }
}
