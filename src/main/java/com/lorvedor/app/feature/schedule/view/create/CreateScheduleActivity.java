/*
 * Hosts the create and edit schedule screen. A ScheduleModel in the intent extras selects edit
 * mode and its title, and no model means a new schedule. The form fragment is added only after the
 * device contacts have been loaded off the main thread into a chip list, which is exposed through
 * getChipInterfaceList. onCreate always starts that load, while onResume acts only when no
 * fragment is attached: it reloads if the list is empty, or else shows the fragment straight away.
 * The activity also builds the Dagger TagComponent that it returns from getComponent, and it
 * passes activity results on to the fragment in the container.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.utils.ContactUtils;
import com.lorvedor.app.utils.dialog.DialogUtil;
import com.pchmn.materialchips.model.ChipInterface;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class CreateScheduleActivity extends   BaseActivity implements HasComponent<TagComponent> {

    TagComponent mComponent;
    List<ChipInterface> chipInterfaceList;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CreateScheduleActivity.class);
    }

    /**
     * The model is stored as a Serializable extra under SCHEDULE_KEY, and onCreate and onResume
     * read it back from the same key.
     */
    public static Intent getCallingIntent(Context context, ScheduleModel scheduleModel) {
        Intent intent = new Intent(context, CreateScheduleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Common.KeyExtra.SCHEDULE_KEY, scheduleModel);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScheduleModel scheduleModel = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            scheduleModel = (ScheduleModel) bundle.getSerializable(Common.KeyExtra.SCHEDULE_KEY);
        }
        // The model is null when there are no extras or nothing is stored under the key, and the
        // screen then starts a new schedule.
        if (scheduleModel == null) {
            setActionBarTitle(getString(R.string.new_scheduled_message));
        } else {
            setActionBarTitle(getString(R.string.edit_scheduled_message));
        }
        loadContactBeforShowFragment(scheduleModel);
    }

    /**
     * The anonymous AsyncTask keeps a reference to the activity, which is what the suppressed lint
     * warning is about.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadContactBeforShowFragment(final ScheduleModel scheduleModel) {
        new AsyncTask<Void, Void, List<ChipInterface>> () {
            private AlertDialog alertDialog = null;

            @Override
            protected void onPreExecute() {
                // The progress dialog stays up until onPostExecute closes it, after the attempt to
                // show the fragment.
                alertDialog = DialogUtil.showProgressDialog(CreateScheduleActivity.this, "Loading contacts...");
                super.onPreExecute();
            }

            @Override
            protected List<ChipInterface> doInBackground(Void ... voids) {
                List<ChipInterface> list = new ArrayList<>();
                // Runs on a background thread; if the query returns null the list stays empty, so
                // the task never returns null.
                List<ContactModel> dbListContact = ContactUtils.query(CreateScheduleActivity.this);

                if (dbListContact != null) {
                    list.addAll(dbListContact);
                }
                return list;
            }

            @Override
            protected void onPostExecute(List<ChipInterface> result) {
                super.onPostExecute(result);
                if (result == null) {
                    chipInterfaceList = new ArrayList<>();
                } else {
                    chipInterfaceList = result;
                }
                // An exception from showing the fragment is printed and swallowed so that the
                // dialog below is still closed.
                try {
                    showScheduleFragment(scheduleModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only when no fragment is attached yet. An empty chip list, such as a device with no
        // contacts or a load still running, starts another load; otherwise the cached list is
        // reused.
        if (fragments == null || fragments.isEmpty()) {
            ScheduleModel scheduleModel = null;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                scheduleModel = (ScheduleModel) bundle.getSerializable(Common.KeyExtra.SCHEDULE_KEY);
            }
            if (chipInterfaceList == null || chipInterfaceList.isEmpty()) {
                loadContactBeforShowFragment(scheduleModel);
            } else {
                showScheduleFragment(scheduleModel);
            }
        }
    }

    @Override
    public TagComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component is built from the application component and the activity module, then
        // injects this activity's fields.
        mComponent = DaggerTagComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    private void showScheduleFragment(final ScheduleModel scheduleModel) {
        CreateScheduleFragment createScheduleFragment = CreateScheduleFragment.newInstance(scheduleModel);
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // This guard makes sure repeated calls add at most one fragment to the container.
        if (fragments == null || fragments.isEmpty()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, createScheduleFragment, CreateScheduleFragment.class.getName());
            // The back-stack entry is named after the activity, but onBackPressed finishes the
            // activity instead of popping back to an empty container.
            fragmentTransaction.addToBackStack(CreateScheduleActivity.class.getName());
            commitFragmentTransaction(fragmentTransaction);
            // onCreate and onResume each start a contact load; the add is done at once so the
            // second load finds this fragment and adds no second one.
            fragmentManager.executePendingTransactions();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for requests started from the fragment are passed on to whichever fragment is in
        // the container.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Null until the first contact load has finished in onPostExecute.
     */
    public List<ChipInterface> getChipInterfaceList() {
        return chipInterfaceList;
    }
}
