/*
 * Activity-scoped component for the splash, more-apps and settings screens, with one inject method
 * per target class. It depends on ApplicationComponent for shared objects and adds bindings from
 * ActivityModule, AppModule and MoreModule. DaggerAppComponent implements it.
 */
package com.lorvedor.app.internal.di.component;

import com.lorvedor.app.feature.init.view.splash.SplashActivity;
import com.lorvedor.app.feature.init.view.splash.SplashFragment;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.feature.setting.view.SettingTagFragment;
import com.lorvedor.app.internal.di.PerActivity;
import com.lorvedor.app.internal.di.module.ActivityModule;
import com.lorvedor.app.internal.di.module.AppModule;
import com.lorvedor.app.internal.di.module.MoreModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, AppModule.class, MoreModule.class})
public interface AppComponent {
  // Targets are matched by the parameter's declared type, so a subclass passed here only gets the
  // members of the declared class.
  void inject(SplashActivity splashActivity);
  void inject(SplashFragment splashFragment);
  void inject(MoreDialog moreDialog);
  void inject(MoreFullFragment moreFullFragment);
  void inject(SettingActivity settingActivity);
  void inject(SettingTagFragment settingTagFragment);
}
