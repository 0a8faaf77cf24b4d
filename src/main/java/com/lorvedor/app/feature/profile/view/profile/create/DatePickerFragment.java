package com.lorvedor.app.feature.profile.view.profile.create;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.lorvedor.app.feature.event.tag.SelectDateEvent;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * The platform date picker, opened at today. The picked day is posted as a SelectDateEvent whose
 * calendar keeps the current time of day; the screen that opened it decides which field it fills.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        EventBus.getDefault().post(new SelectDateEvent(calendar));
    }
}
