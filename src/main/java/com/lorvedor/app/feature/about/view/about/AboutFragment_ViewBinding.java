/*
 * Connects an AboutFragment to its inflated layout. The constructor looks up the version label and
 * six clickable views in the source view, stores the label in the fragment, and routes each view's
 * clicks to the matching fragment method. Each clickable view is kept in a field so that unbind
 * can detach its listener later. unbind may run once; a second call throws because target has
 * already been cleared.
 */
package com.lorvedor.app.feature.about.view.about;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AboutFragment target;

  /**
   * Each of these fields holds one clickable view so that its listener can be removed in unbind.
   */
  private View view2131689799;

  private View view2131689800;

  private View view2131689801;

  private View view2131689804;

  private View view2131689802;

  private View view2131689805;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired variants throw if the id is missing from the layout, and the message names
    // the field or method that needed it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEmail, "method 'onEmailClick'");
    view2131689799 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFacebook, "method 'onFacebookClick'");
    view2131689800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTwitter, "method 'onTwitterClick'");
    view2131689801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onPrivacyClick'");
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSite, "method 'onSiteClick'");
    view2131689802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSiteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenSource, "method 'onOpenSourceClick'");
    view2131689805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenSourceClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Clearing each listener drops the anonymous class that holds the fragment, so the views no
    // longer keep the fragment reachable.
    view2131689799.setOnClickListener(null);
    view2131689799 = null;
    view2131689800.setOnClickListener(null);
    view2131689800 = null;
    view2131689801.setOnClickListener(null);
    view2131689801 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689802.setOnClickListener(null);
    view2131689802 = null;
    view2131689805.setOnClickListener(null);
    view2131689805 = null;

    // The superclass unbinds last, after this class has released its own views.
    super.unbind();
  }
}
