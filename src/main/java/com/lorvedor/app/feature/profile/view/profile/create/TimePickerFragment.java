package com.lorvedor.app.feature.profile.view.profile.create;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.lorvedor.app.feature.event.tag.SelectTimeEvent;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * The platform time picker, opened at the current time. The picked time is posted as a
 * SelectTimeEvent; the screen that opened it decides which field it fills.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return new TimePickerDialog(getActivity(), this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        EventBus.getDefault().post(new SelectTimeEvent(hourOfDay, minute));
    }
}
