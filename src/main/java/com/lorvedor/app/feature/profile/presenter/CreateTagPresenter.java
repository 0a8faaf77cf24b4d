/*
 * Contract for a presenter driving a TagCreateView, exposing a tag's weekday, time-range and
 * date-range selections through paired setters and getters, alongside group loading, tag save and
 * removal, bundle intake and activity results.
 */
package com.lorvedor.app.feature.profile.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.TagCreateView;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.Calendar;
import java.util.List;

public interface CreateTagPresenter extends Presenter<TagCreateView> {

    void getListGroup();

    void doAction(TagModel tagModel);

    void removeTag();

    /**
     * Records one weekday's checked state; days are Calendar.SUNDAY to Calendar.SATURDAY.
     */
    void setDaySelected(int day, boolean checked);

    String getDaySelected();

    void clearValueSelected();

    /**
     * Time bounds and date bounds are kept as separate Calendar pairs, each readable through its
     * own getter below.
     */
    void setTimeFrom(Calendar calendar);

    void setTimeTo(Calendar calendar);

    void setDateFrom(Calendar calendar);

    void setDateTo(Calendar calendar);

    Calendar getTimeFrom();

    Calendar getTimeTo();

    Calendar getDateFrom();

    Calendar getDateTo();

    List<GroupModel> getGroupData();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void processBundle(Bundle bundle);
}
