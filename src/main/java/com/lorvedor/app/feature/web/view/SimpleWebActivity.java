/*
 * Screen that hosts the web fragment. getCallingIntent packs a URL and title into the intent
 * extras, and onCreate reads them back and adds a SimpleWebFragment to the container, on first
 * creation only. injectInjector builds an AboutComponent from the application component and the
 * activity module, injects the activity with it and keeps it for getComponent. Each creation logs
 * a web screen-view event.
 */
package com.lorvedor.app.feature.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.AboutComponent;
import com.lorvedor.app.internal.di.component.DaggerAboutComponent;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

public class SimpleWebActivity extends BaseActivity implements HasComponent<AboutComponent> {
  AboutComponent mComponent;

  /**
   * Both values go in under the same Common.KeyExtra keys that onCreate reads back; a null url or
   * title is put in as given.
   */
  public static Intent getCallingIntent(Context context, String url, String title) {
    Intent callingIntent = new Intent(context, SimpleWebActivity.class);
    Bundle data = new Bundle();
    data.putString(Common.KeyExtra.URL, url);
    data.putString(Common.KeyExtra.TITLE_KEY, title);
    callingIntent.putExtras(data);
    return callingIntent;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getIntent().getExtras();
    // Without extras no fragment is added and the container stays empty, but the screen view is
    // still logged. After recreation the restored fragment is already in the container.
    if (bundle != null && savedInstanceState == null) {
      String url = bundle.getString(Common.KeyExtra.URL);
      String title = bundle.getString(Common.KeyExtra.TITLE_KEY);
      showSimpleWebFragment(url, title);
    }
    AnalyticsUtil.getInstance(this).logEventViewScreen(Common.LogEvent.WEB);
  }



  /**
   * Finishes the activity instead of using the default back handling, so one press closes the
   * screen rather than first popping the fragment that showSimpleWebFragment added to the back
   * stack.
   */
  @Override public void onBackPressed() {
    finish();
  }

  /**
   * Returns null until injectInjector has built the component.
   */
  @Override public AboutComponent getComponent() {
    return mComponent;
  }



  @Override protected void injectInjector() {
    super.injectInjector();
    mComponent = DaggerAboutComponent.builder().applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule()).build();
    mComponent.inject(this);
  }

  /**
   * The fragment is both tagged and back-stacked under its simple class name, so the fragment
   * manager can look it up again by that tag.
   */
  private void showSimpleWebFragment(String url, String title) {
    SimpleWebFragment webFragment = SimpleWebFragment.newInstance(url, title);
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.fragment_container, webFragment,
        SimpleWebFragment.class.getSimpleName());
    fragmentTransaction.addToBackStack(SimpleWebFragment.class.getSimpleName());
    commitFragmentTransaction(fragmentTransaction);
  }
}
