/*
 * Binds the lvOpenSource ListView into OpenSourceFragment.mView and clears that reference on
 * unbind. Construction fails if the layout lacks the view, and a second unbind throws because
 * target is already null.
 */
package com.lorvedor.app.feature.about.view.opensoure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class OpenSourceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OpenSourceFragment target;

  @UiThread
  public OpenSourceFragment_ViewBinding(OpenSourceFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mView = Utils.findRequiredViewAsType(source, R.id.lvOpenSource, "field 'mView'", ListView.class);
  }

  @Override
  public void unbind() {
    OpenSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;

    super.unbind();
  }
}
