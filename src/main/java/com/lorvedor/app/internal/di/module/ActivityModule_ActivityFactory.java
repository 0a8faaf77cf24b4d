/*
 * Adapts the module's activity() method to the Factory interface: get() asks the module each time
 * and refuses a null result, and create() is a shorthand for the constructor.
 */
package com.lorvedor.app.internal.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ActivityModule.activity() as a Factory. Components wrap it in DoubleCheck for the
 * @PerActivity scope.
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null from activity() turns into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
