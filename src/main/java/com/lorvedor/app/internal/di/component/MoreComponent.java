/*
 * Declares the per-activity injector for the More activity and fragment, taking shared objects
 * from ApplicationComponent and its own bindings from the activity, More and App modules.
 */
package com.lorvedor.app.internal.di.component;

import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.more.view.more.MoreFragment;
import com.lorvedor.app.internal.di.PerActivity;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.MoreModule;

import dagger.Component;

/**
 * Bindings with this scope are cached once per instance of this component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MoreModule.class, AppModule.class})
public interface MoreComponent {

  void inject(MoreActivity moreActivity);

  void inject(MoreFragment moreFragment);
}
