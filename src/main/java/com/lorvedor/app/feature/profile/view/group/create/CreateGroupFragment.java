/*
 * Edits a group's name, message and contacts and sends the result to CreateGroupPresenter. The
 * arguments built by newInstance reach the presenter in initDefaultData. renderGroupView and
 * renderContactView are the presenter's ways to fill the form. Two EventBus subscriptions drive
 * the rest. SAVE_GROUP builds a new GroupModel from the fields and passes it to doAction on the
 * presenter, and SELECT_CONTACT opens the system contact picker. DeleteTagEvent removes a contact
 * from GroupContactView. The success callbacks finish the host activity, and only a create sets
 * RESULT_OK.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.DeleteTagEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.presenter.CreateGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.view.CreateGroupView;
import com.lorvedor.app.feature.profile.view.custom.GroupContactView;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CreateGroupFragment extends BaseFragment implements CreateGroupView {

    @Inject
    CreateGroupPresenter mPresenter;

    @BindView(R.id.input_title)
    TextInputLayout inputTitle;

    @BindView(R.id.edt_title)
    EditText edtTitle;

    @BindView(R.id.input_message)
    TextInputLayout inputMessage;

    @BindView(R.id.edt_message)
    EditText edtMessage;

    @BindView(R.id.group_contact_view)
    GroupContactView groupContactView;

    /**
     * A null group is stored as is, and later reaches the presenter through processBundle.
     */
    public static CreateGroupFragment newInstance(GroupModel group) {
        CreateGroupFragment fragment = new CreateGroupFragment();

        Bundle data = new Bundle();
        data.putSerializable(Common.KeyExtra.GROUP_KEY, group);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The bundle holds the GROUP_KEY entry set in newInstance, which is null in create mode.
        mPresenter.processBundle(getArguments());
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.CREATE_GROUP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter, including the one for request code 100 started by
        // selectContact. The base implementation is not called.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_group2;
    }

    @Override
    protected void setUpDagger() {
        getComponent(TagComponent.class).inject(this);
        // The view is set right after injection, so the presenter can call back into it as soon as
        // initDefaultData runs.
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        MessageDialog.newInstance(getActivity(), errorMsg, null, false, null)
                .show();
    }

    @Override
    public void showErrorEmptyTitle() {
        // The message shows on the TextInputLayout, and focus moves to the title field so the name
        // can be typed right away.
        inputTitle.setError(getString(R.string.groups_label_enter_name_here));
        edtTitle.requestFocus();
    }

    @Subscribe
    public void onEvent(TagEvent event) {
        // Any other TagEvent value is ignored, for example ADD_GROUP from the group picker.
        if (TagEvent.SAVE_GROUP == event) {
            doAction();
        } else if (TagEvent.SELECT_CONTACT == event) {
            selectContact();
        }
    }

    @Subscribe
    public void onEvent(DeleteTagEvent event) {
        ContactModel contactModel = event.getContactModel();
        // The event carries the contact to drop from the contact view.
        groupContactView.removeView(contactModel);
    }

    private void doAction() {
        //process title, message, contacts
        GroupModel groupModel = new GroupModel();
        // Text is trimmed, so "  Family " is stored as "Family" and a title made only of spaces
        // becomes an empty string.
        groupModel.setName(edtTitle.getText().toString().trim());
        groupModel.setMessage(edtMessage.getText().toString().trim());

        List<ContactModel> contactModels = groupContactView.getContactModels();
        // With no contacts, setContacts is skipped and the model keeps its initial contacts value,
        // not an empty list.
        if (contactModels != null && !contactModels.isEmpty()) {
            groupModel.setContacts(contactModels);
        }

        // The model is always new, so only the name, message and contacts taken from the form are
        // in it.
        mPresenter.doAction(groupModel);
    }

    @Override
    public void renderContactView(ContactModel contactModel) {
        groupContactView.addView(contactModel);
    }

    @Override
    public void showCreateGroupSuccess() {
        FragmentActivity activity = getActivity();
        // The null check covers a callback that arrives after the fragment has detached from its
        // activity.
        if (activity != null) {
            // RESULT_OK tells the caller that a group was created. Edit success below finishes
            // without setting a result.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void showCreateGroupFail() {
    }

    @Override
    public void showEditGroupSuccess() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showEditGroupFail() {
    }

    @Override
    public void renderGroupView(GroupModel groupModel) {
        edtTitle.setText(groupModel.getName());
        edtMessage.setText(groupModel.getMessage());

        List<ContactModel> models = groupModel.getContacts();
        if (models != null && !models.isEmpty()) {
            for (ContactModel contactModel : models) {
                // Each stored contact is added through the same path the presenter uses for a
                // single contact.
                renderContactView(contactModel);
            }
        }
    }

    @Override
    public void resetErrorFields() {
        // Clears the errors on both the layouts and the EditTexts. Disabling the error slot
        // removes any message left by showErrorEmptyTitle together with its space.
        inputTitle.setError(null);
        inputMessage.setError(null);

        edtTitle.setError(null);
        edtMessage.setError(null);

        inputTitle.setErrorEnabled(false);
        inputMessage.setErrorEnabled(false);
    }

    private void selectContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // ACTION_PICK on the contacts URI opens the system picker. Its result returns through
        // onActivityResult with request code 100.
        startActivityForResult(intent, 100);
    }
}
