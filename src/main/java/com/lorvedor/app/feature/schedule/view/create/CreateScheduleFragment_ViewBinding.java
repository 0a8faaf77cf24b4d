/*
 * Connects the schedule-creation fragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches click listeners that
 * forward to the fragment's handler methods; unbind reverses all of it. The constructor runs on
 * the UI thread once the layout exists, and unbind may be called only once. The base class binding
 * is set up first and torn down last, so the shared base fields bracket the fragment-specific
 * ones.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.lorvedor.app.feature.schedule.view.group.SelectGroupView;
import com.pchmn.materialchips.ChipsInput;
import com.roxwin.magicsmspro.R;

public class CreateScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateScheduleFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment's fields, so unbind can detach its
   * listener. Three of them (the send button, the recurrence box and the group icon) have no
   * fragment field, so these are the only references to them.
   */
  private View tvScheduleTimeView;
  private View tvScheduleDateView;
  private View smsTextView;
  private View gmailTextView;
  private View fabSendView;
  private View boxRecurrenceView;
  private View imvGroupView;

  @UiThread
  public CreateScheduleFragment_ViewBinding(final CreateScheduleFragment target, View source) {
    // Binds the base fragment's views before this class touches any of its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method if the
    // id is absent from the layout, so a renamed or removed id fails at bind time rather than as a
    // later null. castView likewise fails on a type mismatch.
    view = Utils.findRequiredView(source, R.id.tvScheduleTime, "field 'tvScheduleTime' and method 'onTimeClick'");
    target.tvScheduleTime = Utils.castView(view, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
    tvScheduleTimeView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the one
    // just handled, so a fast double tap calls onTimeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScheduleDate, "field 'tvScheduleDate' and method 'onDateClick'");
    target.tvScheduleDate = Utils.castView(view, R.id.tvScheduleDate, "field 'tvScheduleDate'", TextView.class);
    tvScheduleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.chipsInput = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'chipsInput'", ChipsInput.class);
    target.swEnable = Utils.findRequiredViewAsType(source, R.id.swEnable, "field 'swEnable'", SwitchCompat.class);
    target.tvRecurrence = Utils.findRequiredViewAsType(source, R.id.tvRecurrence, "field 'tvRecurrence'", TextView.class);
    target.selectGroupView = Utils.findRequiredViewAsType(source, R.id.selectGroupLayout, "field 'selectGroupView'", SelectGroupView.class);
    target.imvSchedule = Utils.findRequiredViewAsType(source, R.id.imvSchedule, "field 'imvSchedule'", ImageView.class);
    target.imvRepeat = Utils.findRequiredViewAsType(source, R.id.imvRepeat, "field 'imvRepeat'", ImageView.class);
    // boxContact and boxGmail are bound as plain View with no cast, so any view type in the layout
    // satisfies them.
    target.boxContact = Utils.findRequiredView(source, R.id.boxContact, "field 'boxContact'");
    target.boxGmail = Utils.findRequiredView(source, R.id.boxGmail, "field 'boxGmail'");
    target.edtTo = Utils.findRequiredViewAsType(source, R.id.edtTo, "field 'edtTo'", EditText.class);
    target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sms_text, "field 'mSmsText' and method 'onSMSClick'");
    target.mSmsText = Utils.castView(view, R.id.sms_text, "field 'mSmsText'", TextView.class);
    smsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSMSClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gmail_text, "field 'mGmailText' and method 'onGmailClick'");
    target.mGmailText = Utils.castView(view, R.id.gmail_text, "field 'mGmailText'", TextView.class);
    gmailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGmailClick();
      }
    });
    // Bound only for its listener: no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.fab_send, "method 'onSendClick'");
    fabSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxRecurrence, "method 'onRecurrenceClick'");
    boxRecurrenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecurrenceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvGroup, "method 'onGroupClick'");
    imvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateScheduleFragment target = this.target;
    // target doubles as the already-unbound flag. It is nulled before any clearing, so a repeated
    // call fails fast instead of dereferencing views that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance itself lives on.
    target.tvScheduleTime = null;
    target.tvScheduleDate = null;
    target.edtMessage = null;
    target.tvCount = null;
    target.chipsInput = null;
    target.swEnable = null;
    target.tvRecurrence = null;
    target.selectGroupView = null;
    target.imvSchedule = null;
    target.imvRepeat = null;
    target.boxContact = null;
    target.boxGmail = null;
    target.edtTo = null;
    target.edtSubject = null;
    target.mSmsText = null;
    target.mGmailText = null;

    // The listeners are anonymous classes that hold the fragment, so leaving them attached would
    // keep the fragment reachable from the views.
    tvScheduleTimeView.setOnClickListener(null);
    tvScheduleTimeView = null;
    tvScheduleDateView.setOnClickListener(null);
    tvScheduleDateView = null;
    smsTextView.setOnClickListener(null);
    smsTextView = null;
    gmailTextView.setOnClickListener(null);
    gmailTextView = null;
    fabSendView.setOnClickListener(null);
    fabSendView = null;
    boxRecurrenceView.setOnClickListener(null);
    boxRecurrenceView = null;
    imvGroupView.setOnClickListener(null);
    imvGroupView = null;

    // Called last so the base binding's own fields are cleared after this subclass's fields.
    super.unbind();
  }
}
