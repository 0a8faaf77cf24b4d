/*
 * Runs the contact-picking screen. On first creation it adds a SelectContactFragment to the
 * fragment container and sets the toolbar title. injectInjector builds a TagComponent, which the
 * fragment gets through getComponent to inject itself. The close button only finishes. The add
 * button posts TagEvent.ADD_CONTACT on the default EventBus, and the fragment answers that by
 * setting the activity result and finishing.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.EventBus;

public class SelectContactActivity extends BaseActivity implements HasComponent<TagComponent> {

    /**
     * Assigned in injectInjector, so getComponent returns null until that method has run.
     */
    TagComponent mComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            SelectContactFragment fragment = new SelectContactFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The class name is the fragment's tag.
            fragmentTransaction.add(R.id.fragment_container, fragment, SelectContactFragment.class.getName());
            commitFragmentTransaction(fragmentTransaction);
        }

        setActionBarTitle(getString(R.string.select_context_label));
        showHideActionLeftIcon(false);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component takes the application component and activity module from the base class.
        // inject(this) then fills the activity's injected members, which
        // SelectContactActivity_MembersInjector shows to be the purchase presenter.
        mComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mComponent.inject(this);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_select_contact_tool_bar;
    }

    @OnClick(R.id.imv_close)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // Only posts the event. The subscribed SelectContactFragment does the work of returning
        // the selected contacts.
        EventBus.getDefault().post(TagEvent.ADD_CONTACT);
    }
}
