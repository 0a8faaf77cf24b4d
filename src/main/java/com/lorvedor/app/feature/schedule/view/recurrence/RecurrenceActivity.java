/*
 * Hosts the recurrence editor screen. Callers build the launch intent with getCallingIntent, which
 * packs a schedule and a recurrence as serializable extras. On first creation, onCreate reads them
 * back and adds a RecurrenceFragment to the fragment container. injectInjector builds a
 * TagComponent and keeps it, and getComponent hands that same instance to the fragment so it can
 * inject itself. Back press and the left action both finish with RESULT_CANCELED, while the
 * fragment's save path sets RESULT_OK with the edited recurrence.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.internal.di.component.DaggerTagComponent;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.magicsmspro.R;

public class RecurrenceActivity extends BaseActivity implements HasComponent<TagComponent> {
    /**
     * Holds the component built in injectInjector. It stays null until that method has run, so
     * getComponent returns null before then.
     */
    TagComponent mComponent;

    /**
     * Both models go under the same keys that RecurrenceFragment.newInstance uses, so onCreate can
     * pass them through unchanged. Either model may be null.
     */
    public static Intent getCallingIntent(Context context, ScheduleModel schedule, RecurrenceModel recurrence) {
        Intent intent = new Intent(context, RecurrenceActivity.class);
        Bundle args = new Bundle();
        args.putSerializable(Common.KeyExtra.SCHEDULE_KEY, schedule);
        args.putSerializable(Common.KeyExtra.RECURRENCE_KEY, recurrence);
        intent.putExtras(args);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle(getString(R.string.recurrence));
        Bundle data = getIntent().getExtras();
        // Without extras no fragment is added and the container stays empty. After recreation the
        // restored fragment is already in the container.
        if (data != null && savedInstanceState == null) {
            // These casts assume the extras were put there by getCallingIntent under these keys.
            RecurrenceModel recurrence = (RecurrenceModel) data.getSerializable(Common.KeyExtra.RECURRENCE_KEY);
            ScheduleModel schedule = (ScheduleModel) data.getSerializable(Common.KeyExtra.SCHEDULE_KEY);
            openRecurrenceFragment(schedule, recurrence);
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built from the application component and the activity module, then kept so fragments
        // share the same graph through getComponent.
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

    private void openRecurrenceFragment(ScheduleModel schedule, RecurrenceModel recurrence) {
        RecurrenceFragment recurrenceFragment = RecurrenceFragment.newInstance(schedule, recurrence);
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, recurrenceFragment, RecurrenceFragment.class.getName());
        // Records the transaction under the fragment's class name. Back press never pops this
        // entry, because onBackPressed below finishes the activity without calling super.
        ft.addToBackStack(RecurrenceFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller sees a cancel. Skipping super closes the
        // activity in one press instead of first popping the fragment.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onClickActionLeft() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
