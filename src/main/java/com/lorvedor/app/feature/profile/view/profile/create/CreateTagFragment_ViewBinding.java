/*
 * ButterKnife binding for CreateTagFragment. The constructor looks up each required view in source
 * by id, stores it in the fragment's fields, and attaches click or checked-change listeners that
 * forward to the fragment's handler methods. Each view that has a listener is also kept in a
 * private field of its own. unbind then clears the fragment's fields, detaches those listeners
 * through the private references, and finally calls the base unbind. A binding is meant to be
 * unbound once; a second unbind throws.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.lorvedor.app.feature.profile.view.custom.GroupView;
import com.roxwin.magicsmspro.R;

public class CreateTagFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which doubles as the guard against a second unbind.
   */
  private CreateTagFragment target;

  /**
   * One reference per view that received a listener. They are held here, not read back from the
   * fragment, because unbind nulls the fragment's fields before detaching the listeners.
   */
  private View messageView;
  private View groupContactsView;
  private View timeToView;
  private View timeFromView;
  private View setupTimeView;
  private View dateToView;
  private View dateFromView;
  private View mondayView;
  private View tuesdayView;
  private View wednesdayView;
  private View thursdayView;
  private View fridayView;
  private View saturdayView;
  private View sundayView;
  private View runByTimeView;
  private View runByDateView;
  private View runByDaysView;
  private View deleteView;
  private View templateView;
  private View replyListView;
  private View noReplyListView;

  /**
   * View lookups and listener setup touch the view hierarchy, so construction belongs on the main
   * thread.
   */
  @UiThread
  public CreateTagFragment_ViewBinding(CreateTagFragment target, View source) {
    // The base binding runs first and binds whatever the base fragment declares.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted text only names the field in that error message.
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextInputLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.tipMessage = Utils.findRequiredViewAsType(source, R.id.tip_message, "field 'tipMessage'", TextInputLayout.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    // This view needs both a field and a handler, so it is fetched untyped, cast separately, and
    // kept raw in messageView for unbind.
    View view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onMessageClick'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    messageView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until its posted
    // re-enable runs, so a rapid double tap reaches onMessageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMessageClick();
      }
    });
    // Bound as a plain View with no listener, so it needs no private reference.
    target.boxGroupContacts = Utils.findRequiredView(source, R.id.box_group_contact, "field 'boxGroupContacts'");
    view = Utils.findRequiredView(source, R.id.cb_group_contacts, "field 'cbGroupContacts' and method 'onGroupContactsCheckChanged'");
    target.cbGroupContacts = Utils.castView(view, R.id.cb_group_contacts, "field 'cbGroupContacts'", CheckBox.class);
    groupContactsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onGroupContactsCheckChanged(buttonView, isChecked);
      }
    });
    // GroupView is the app's own view type, bound by field only.
    target.groupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'groupView'", GroupView.class);
    // The time and date text views work as tap targets that call the fragment's picker handlers.
    view = Utils.findRequiredView(source, R.id.tvTimeTo, "field 'tvTimeTo' and method 'onClickTimeTo'");
    target.tvTimeTo = Utils.castView(view, R.id.tvTimeTo, "field 'tvTimeTo'", TextView.class);
    timeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTimeTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeFrom, "field 'tvTimeFrom' and method 'onClickTimeFrom'");
    target.tvTimeFrom = Utils.castView(view, R.id.tvTimeFrom, "field 'tvTimeFrom'", TextView.class);
    timeFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTimeFrom();
      }
    });
    // Like cbGroupContacts, this reports every checked-state change, programmatic ones included,
    // to onSetupTimeCheckChanged.
    view = Utils.findRequiredView(source, R.id.cb_setup_time, "field 'cbSetupTime' and method 'onSetupTimeCheckChanged'");
    target.cbSetupTime = Utils.castView(view, R.id.cb_setup_time, "field 'cbSetupTime'", CheckBox.class);
    setupTimeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSetupTimeCheckChanged(buttonView, isChecked);
      }
    });
    // boxDateFromTo and boxWeek are bound as plain Views with no listeners.
    target.boxDateFromTo = Utils.findRequiredView(source, R.id.boxDateFromTo, "field 'boxDateFromTo'");
    view = Utils.findRequiredView(source, R.id.tvDateTo, "field 'tvDateTo' and method 'onClickDateTo'");
    target.tvDateTo = Utils.castView(view, R.id.tvDateTo, "field 'tvDateTo'", TextView.class);
    dateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDateTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateFrom, "field 'tvDateFrom' and method 'onClickDateFrom'");
    target.tvDateFrom = Utils.castView(view, R.id.tvDateFrom, "field 'tvDateFrom'", TextView.class);
    dateFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDateFrom();
      }
    });
    target.boxWeek = Utils.findRequiredView(source, R.id.boxWeek, "field 'boxWeek'");
    target.tvReplyList = Utils.findRequiredViewAsType(source, R.id.tvReplyList, "field 'tvReplyList'", TextView.class);
    target.tvNoReplyList = Utils.findRequiredViewAsType(source, R.id.tvNoReplyList, "field 'tvNoReplyList'", TextView.class);
    // Ids and field names differ here: cbSmsAuto fills cbResponseSms and cbPhoneAuto fills
    // cbResponseMissingCall, so the id decides the view. None of these three gets a listener.
    target.cbResponseSms = Utils.findRequiredViewAsType(source, R.id.cbSmsAuto, "field 'cbResponseSms'", CheckBox.class);
    target.cbTurnOffRing = Utils.findRequiredViewAsType(source, R.id.cbTurnOffRing, "field 'cbTurnOffRing'", CheckBox.class);
    target.cbResponseMissingCall = Utils.findRequiredViewAsType(source, R.id.cbPhoneAuto, "field 'cbResponseMissingCall'", CheckBox.class);
    // All seven day checkboxes share onCheckChange. The buttonView argument is the only way the
    // handler can tell which day changed.
    view = Utils.findRequiredView(source, R.id.cbMonday, "field 'cbMonday' and method 'onCheckChange'");
    target.cbMonday = Utils.castView(view, R.id.cbMonday, "field 'cbMonday'", CheckBox.class);
    mondayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTuesday, "field 'cbTuesday' and method 'onCheckChange'");
    target.cbTuesday = Utils.castView(view, R.id.cbTuesday, "field 'cbTuesday'", CheckBox.class);
    tuesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbWednesday, "field 'cbWednesday' and method 'onCheckChange'");
    target.cbWednesday = Utils.castView(view, R.id.cbWednesday, "field 'cbWednesday'", CheckBox.class);
    wednesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbThursday, "field 'cbThursday' and method 'onCheckChange'");
    target.cbThursday = Utils.castView(view, R.id.cbThursday, "field 'cbThursday'", CheckBox.class);
    thursdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbFriday, "field 'cbFriday' and method 'onCheckChange'");
    target.cbFriday = Utils.castView(view, R.id.cbFriday, "field 'cbFriday'", CheckBox.class);
    fridayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSaturday, "field 'cbSaturday' and method 'onCheckChange'");
    target.cbSaturday = Utils.castView(view, R.id.cbSaturday, "field 'cbSaturday'", CheckBox.class);
    saturdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSunday, "field 'cbSunday' and method 'onCheckChange'");
    target.cbSunday = Utils.castView(view, R.id.cbSunday, "field 'cbSunday'", CheckBox.class);
    sundayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(buttonView, isChecked);
      }
    });
    // The run-mode radio buttons use click listeners rather than checked listeners, so their
    // handlers run on taps only and not when the fragment checks one in code.
    view = Utils.findRequiredView(source, R.id.rbRunByTime, "field 'rbRunByTime' and method 'onRunByTimeClick'");
    target.rbRunByTime = Utils.castView(view, R.id.rbRunByTime, "field 'rbRunByTime'", RadioButton.class);
    runByTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRunByTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRunByDate, "field 'rbRunByDate' and method 'onRunByDateClick'");
    target.rbRunByDate = Utils.castView(view, R.id.rbRunByDate, "field 'rbRunByDate'", RadioButton.class);
    runByDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRunByDateClick();
      }
    });
    // The id rbRunByDays fills the field rbRunByWeek and triggers onRunByDaysCheckClick; the three
    // names do not match.
    view = Utils.findRequiredView(source, R.id.rbRunByDays, "field 'rbRunByWeek' and method 'onRunByDaysCheckClick'");
    target.rbRunByWeek = Utils.castView(view, R.id.rbRunByDays, "field 'rbRunByWeek'", RadioButton.class);
    runByDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRunByDaysCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onDeleteClick'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClick();
      }
    });
    // imvTemplate, boxReplyList and boxNoReplyList have handlers but no fragment field. The
    // private reference is the only place these views are kept.
    view = Utils.findRequiredView(source, R.id.imvTemplate, "method 'onClickTemplate'");
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTemplate();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxReplyList, "method 'onReplyClick'");
    replyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.boxNoReplyList, "method 'onNoReplyClick'");
    noReplyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared below while the guard stays correct; a second call
    // finds null and throws.
    CreateTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after unbinding; code that
    // uses them afterwards will see null.
    target.tipTitle = null;
    target.edtTitle = null;
    target.tipMessage = null;
    target.edtMessage = null;
    target.tvMessage = null;
    target.boxGroupContacts = null;
    target.cbGroupContacts = null;
    target.groupView = null;
    target.tvTimeTo = null;
    target.tvTimeFrom = null;
    target.cbSetupTime = null;
    target.boxDateFromTo = null;
    target.tvDateTo = null;
    target.tvDateFrom = null;
    target.boxWeek = null;
    target.tvReplyList = null;
    target.tvNoReplyList = null;
    target.cbResponseSms = null;
    target.cbTurnOffRing = null;
    target.cbResponseMissingCall = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.cbSunday = null;
    target.rbRunByTime = null;
    target.rbRunByDate = null;
    target.rbRunByWeek = null;
    target.btDelete = null;

    // Each listener is an inner class holding the fragment, so detaching it lets a view that
    // outlives the binding stop calling into the fragment.
    messageView.setOnClickListener(null);
    messageView = null;
    ((CompoundButton) groupContactsView).setOnCheckedChangeListener(null);
    groupContactsView = null;
    timeToView.setOnClickListener(null);
    timeToView = null;
    timeFromView.setOnClickListener(null);
    timeFromView = null;
    ((CompoundButton) setupTimeView).setOnCheckedChangeListener(null);
    setupTimeView = null;
    dateToView.setOnClickListener(null);
    dateToView = null;
    dateFromView.setOnClickListener(null);
    dateFromView = null;
    ((CompoundButton) mondayView).setOnCheckedChangeListener(null);
    mondayView = null;
    ((CompoundButton) tuesdayView).setOnCheckedChangeListener(null);
    tuesdayView = null;
    ((CompoundButton) wednesdayView).setOnCheckedChangeListener(null);
    wednesdayView = null;
    ((CompoundButton) thursdayView).setOnCheckedChangeListener(null);
    thursdayView = null;
    ((CompoundButton) fridayView).setOnCheckedChangeListener(null);
    fridayView = null;
    ((CompoundButton) saturdayView).setOnCheckedChangeListener(null);
    saturdayView = null;
    ((CompoundButton) sundayView).setOnCheckedChangeListener(null);
    sundayView = null;
    // The radio buttons carry click listeners, not checked listeners, so setOnClickListener(null)
    // is what detaches them.
    runByTimeView.setOnClickListener(null);
    runByTimeView = null;
    runByDateView.setOnClickListener(null);
    runByDateView = null;
    runByDaysView.setOnClickListener(null);
    runByDaysView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    // The three views bound only for their handlers are detached and released here too.
    templateView.setOnClickListener(null);
    templateView = null;
    replyListView.setOnClickListener(null);
    replyListView = null;
    noReplyListView.setOnClickListener(null);
    noReplyListView = null;

    // The base unbind comes last, after this class has released its own views and listeners.
    super.unbind();
  }
}
