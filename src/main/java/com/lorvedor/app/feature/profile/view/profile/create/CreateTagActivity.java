/*
 * Hosts the create-or-edit tag screen around a CreateTagFragment. An optional TagModel arrives as
 * a Serializable extra under Common.KeyExtra.TAG_KEY. It picks the title, is handed to the
 * fragment, and decides whether the remove menu item shows. Both save controls post
 * TagEvent.SAVE_TAG on the default EventBus instead of calling the fragment directly, while menu
 * selections are forwarded to whatever fragment sits in R.id.fragment_container. Back and the
 * toolbar's left action both go through one confirm dialog before finish. injectInjector builds
 * the TagComponent that getComponent exposes.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.magicsmspro.R;

import org.greenrobot.eventbus.EventBus;

public class CreateTagActivity extends BaseActivity implements HasComponent<TagComponent> {

    /**
     * Null until injectInjector has run, so getComponent returns null before that point.
     */
    TagComponent mComponent;

    /**
     * Carries no extras, so onCreate finds no model: the title is the create title and the remove
     * menu item is hidden.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CreateTagActivity.class);
    }

    /**
     * Any non-null model passed here makes onCreate use the edit title and makes
     * onCreateOptionsMenu show the remove item. putSerializable compiles only because TagModel is
     * Serializable.
     */
    public static Intent getCallingIntent(Context context, TagModel tagModel) {
        Intent intent = new Intent(context, CreateTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Common.KeyExtra.TAG_KEY, tagModel);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TagModel model = null;
        // getExtras is null for intents from the no-model getCallingIntent, so the null check
        // keeps model null rather than failing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            model = (TagModel) bundle.getSerializable(Common.KeyExtra.TAG_KEY);
        }
        if (model == null) {
            setActionBarTitle(getString(R.string.dnd_title_create));
        } else {
            setActionBarTitle(getString(R.string.dnd_title_edit));
        }
        // After recreation the restored fragment is already in the container.
        if (savedInstanceState == null) {
            // The model, possibly null, goes to the fragment so it can fill its fields for editing
            // or start empty.
            CreateTagFragment fragment = CreateTagFragment.newInstance(model);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment is tagged with its full class name, and its back-stack entry is named
            // with the simple name.
            transaction.add(R.id.fragment_container, fragment, CreateTagFragment.class.getName());
            transaction.addToBackStack(CreateTagFragment.class.getSimpleName());
            commitFragmentTransaction(transaction);
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component combines the application component with this activity's module. It is kept
        // in mComponent so code holding this activity through HasComponent receives the same
        // instance.
        mComponent = DaggerTagComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_create_tag_tool_bar;
    }

    @OnClick(R.id.imv_save)
    public void onSubmitClick() {
        // The toolbar save icon and the bt_save button post the identical event. The activity
        // itself saves nothing; a subscriber on the default bus must react to SAVE_TAG.
        EventBus.getDefault().post(TagEvent.SAVE_TAG);
    }

    @OnClick(R.id.bt_save)
    public void onSaveClick() {
        EventBus.getDefault().post(TagEvent.SAVE_TAG);
    }

    @Override
    protected void onClickActionLeft() {
        showConfirmExit();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes the screen or pops the fragment entry
        // directly; only the dialog's positive action calls finish.
        showConfirmExit();
    }

    private void showConfirmExit() {
        // The first listener dismisses and finishes, discarding any unsaved input. The second only
        // dismisses, leaving the form as it was.
        showConfirm(getString(R.string.confirm_txt), getString(R.string.message_confirm_discard), (dialog, which) -> {
            dialog.dismiss();
            finish();
        }, (dialog, which) -> dialog.dismiss());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remove_menu, menu);
        // The extras are read again instead of being kept from onCreate, using the same null
        // handling, so the menu matches the title choice.
        TagModel model = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            model = (TagModel) bundle.getSerializable(Common.KeyExtra.TAG_KEY);
        }
        // Removal is offered only when editing an existing tag.
        menu.findItem(R.id.action_remove).setVisible(model != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, the remove item included, is handled by the fragment in the
        // container, and its boolean result is returned unchanged.
        return getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)
                .onOptionsItemSelected(item);
    }
}
