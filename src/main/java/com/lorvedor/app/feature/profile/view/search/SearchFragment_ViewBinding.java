/*
 * Wires SearchFragment's views to its fields and handlers. The constructor looks up the search
 * field, clear icon and root view in the source view and assigns the two fields. It then attaches
 * a text watcher, a debounced click listener and a touch listener, each forwarding to a fragment
 * method. Each view is also kept in a field here, so unbind can detach exactly those listeners. A
 * second unbind call throws, because target is already null.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.roxwin.magicsmspro.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view2131689868;

  private TextWatcher view2131689868TextWatcher;

  private View view2131689869;

  private View view2131689866;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout lacking
    // any of these three views fails at construction.
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'onAfterTextChanged'");
    target.edtSearch = Utils.castView(view, R.id.edtSearch, "field 'edtSearch'", AppEditTextNoShapeKeyboardListener.class);
    view2131689868 = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks stay empty, matching
    // the fragment's AFTER_TEXT_CHANGED handler.
    view2131689868TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131689868TextWatcher);
    view = Utils.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    target.imvClear = view;
    view2131689869 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so rapid taps
    // on the clear icon clear the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearKeyword();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onTouchOutSide'");
    view2131689866 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's result is passed straight through, and it is false, so the touch is not
        // consumed.
        return target.onTouchOutSide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields and this object's view and listener references lets the views
    // be released after unbinding.
    target.edtSearch = null;
    target.imvClear = null;

    ((TextView) view2131689868).removeTextChangedListener(view2131689868TextWatcher);
    view2131689868TextWatcher = null;
    view2131689868 = null;
    view2131689869.setOnClickListener(null);
    view2131689869 = null;
    view2131689866.setOnTouchListener(null);
    view2131689866 = null;
  }
}
