/*
 * Looks up the create-group form's views in the inflated layout and assigns them to the fragment's
 * fields, then sets those fields back to null on unbind. The parent binding is built first and
 * unbound last, so the base-class views are bound before these five fields and released after
 * them. A second unbind throws because the first call clears the target reference.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.lorvedor.app.feature.profile.view.custom.GroupContactView;
import com.roxwin.magicsmspro.R;

public class CreateGroupFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateGroupFragment target;

  @UiThread
  public CreateGroupFragment_ViewBinding(CreateGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.inputTitle = Utils.findRequiredViewAsType(source, R.id.input_title, "field 'inputTitle'", TextInputLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'inputMessage'", TextInputLayout.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    target.groupContactView = Utils.findRequiredViewAsType(source, R.id.group_contact_view, "field 'groupContactView'", GroupContactView.class);
  }

  @Override
  public void unbind() {
    CreateGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTitle = null;
    target.edtTitle = null;
    target.inputMessage = null;
    target.edtMessage = null;
    target.groupContactView = null;

    // The parent unbind runs only after this class's fields are cleared, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
