/*
 * Activity-scoped component for the web screen that injects SimpleWebActivity and
 * SimpleWebFragment. It draws bindings from three modules and from the application-wide component
 * it depends on.
 */
package com.lorvedor.app.internal.di.component;

import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.lorvedor.app.feature.web.view.SimpleWebFragment;
import com.lorvedor.app.internal.di.PerActivity;
import com.lorvedor.app.internal.di.module.AboutModule;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.AppModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, AboutModule.class, AppModule.class})
public interface AboutComponent {
  void inject(SimpleWebActivity simpleWebActivity);

  void inject(SimpleWebFragment simpleWebFragment);
}
