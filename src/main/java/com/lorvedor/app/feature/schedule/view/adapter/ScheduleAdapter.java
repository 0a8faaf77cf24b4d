/*
 * Shows ScheduleModel rows in a RecyclerView. The list arrives through notifyDataSetChanged(List),
 * and each bind writes the row's model into its holder. Two listeners are created once per adapter
 * and shared by every row: they find the holder through the clicked view's tag and pass its model
 * to Callback. Because these listeners are field initializers, they exist before the constructor
 * body runs and so before any holder is made.
 */
package com.lorvedor.app.feature.schedule.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.magicsmspro.R;

import java.util.List;

/**
 * Each row shows a schedule's recipients, message, send time and date, and its repeat rule when it
 * repeats. Row taps and option taps go to Callback.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {
    /**
     * Null until the first notifyDataSetChanged(List), and getItemCount reports 0 until then, so
     * onBindViewHolder never reads it while null.
     */
    List<ScheduleModel> mItems;
    Callback mCallback;

    public ScheduleAdapter(Context context, Callback callback) {
        mCallback = callback;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_schedule, parent, false);
        // Every holder gets the same two listener instances, not new ones per row.
        return new ScheduleViewHolder(view, mOnItemClick, mOnOptionClick);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        ScheduleModel scheduleModel = mItems.get(position);
        // The shared listeners reach the model through the holder, so it is reassigned on every
        // bind.
        holder.scheduleModel = scheduleModel;
        holder.tvTo.setText(getRecipients(scheduleModel));

        // A Gmail schedule shows its subject ahead of the message.
        String message = scheduleModel.getMessage();
        if (scheduleModel.getType() == Common.Schedule.Type.GMAIL && !TextUtils.isEmpty(scheduleModel.getSubject())) {
            // For example, subject "Hi" with a null message gives "Hi: ", and subject "Hi" with
            // message "Bye" gives "Hi: Bye". A blank subject leaves the message as it is.
            message = scheduleModel.getSubject() + ": " + (message == null ? "" : message);
        }
        holder.tvMessage.setText(message);

        // The time comes first, then one space, then the date.
        holder.tvTime.setText(scheduleModel.getDisplayTime() + " " + scheduleModel.getDisplayDate());

        // Both branches set the visibility, so a recycled row never keeps another row's repeat
        // line.
        if (scheduleModel.isRepeat()) {
            holder.tvRepeat.setText(scheduleModel.getDisplayRepeated());
            holder.imvRepeat.setVisibility(View.VISIBLE);
            holder.tvRepeat.setVisibility(View.VISIBLE);
        } else {
            holder.imvRepeat.setVisibility(View.GONE);
            holder.tvRepeat.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void notifyDataSetChanged(List<ScheduleModel> scheduleModels) {
        // The no-argument notifyDataSetChanged rebinds every visible row, not only the ones that
        // changed.
        mItems = scheduleModels;
        notifyDataSetChanged();
    }

    /**
     * The Gmail address for a Gmail schedule; otherwise the contact names and group names, joined
     * with ", ".
     */
    private String getRecipients(ScheduleModel scheduleModel) {
        // A Gmail schedule shows only its address; contacts and groups are not added.
        if (scheduleModel.getType() == Common.Schedule.Type.GMAIL) {
            return scheduleModel.getTo();
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(scheduleModel.getDisplayContacts())) {
            builder.append(scheduleModel.getDisplayContacts());
        }
        if (!TextUtils.isEmpty(scheduleModel.getDisplayGroups())) {
            // The separator goes in only when contacts were written first. For example, "Ann" and
            // "Work" give "Ann, Work", groups alone give "Work", and neither gives "".
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(scheduleModel.getDisplayGroups());
        }
        return builder.toString();
    }

    public interface Callback {
        void onItemSelected(ScheduleModel scheduleModel);

        void onOptionSelected(ScheduleModel scheduleModel);
    }

    /**
     * Finds the row's child views once when the row is inflated, so binding does no lookups.
     */
    static class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTo;
        public TextView tvMessage;
        public TextView tvTime;
        public ImageView imvRepeat;
        public TextView tvRepeat;
        public ImageView imvOption;

        /**
         * Read by the shared listeners at click time, so it always reflects the latest bind.
         */
        public ScheduleModel scheduleModel;

        public ScheduleViewHolder(View itemView, View.OnClickListener onItemClick, View.OnClickListener onOptionClick) {
            super(itemView);
            tvTo = (TextView) itemView.findViewById(R.id.tv_schedule_to);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_schedule_message);
            tvTime = (TextView) itemView.findViewById(R.id.tv_schedule_time);
            imvRepeat = (ImageView) itemView.findViewById(R.id.imv_repeat);
            tvRepeat = (TextView) itemView.findViewById(R.id.tv_schedule_repeat);
            imvOption = (ImageView) itemView.findViewById(R.id.imv_schedule_option);
            itemView.setOnClickListener(onItemClick);
            // The holder is stored as the tag on both the row and the option icon, so either
            // listener can get back to it from the view it receives.
            itemView.setTag(this);
            imvOption.setOnClickListener(onOptionClick);
            imvOption.setTag(this);
        }
    }

    View.OnClickListener mOnItemClick = v -> {
        ScheduleViewHolder viewHolder = (ScheduleViewHolder) v.getTag();
        mCallback.onItemSelected(viewHolder.scheduleModel);
    };

    /**
     * The option icon has its own listener, so a tap on it takes this path instead of the row's.
     */
    View.OnClickListener mOnOptionClick = v -> {
        ScheduleViewHolder viewHolder = (ScheduleViewHolder) v.getTag();
        mCallback.onOptionSelected(viewHolder.scheduleModel);
    };
}
