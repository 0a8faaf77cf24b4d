/*
 * RecyclerView adapter over a list of HistoryModel. notifyDataSetChanged(List) swaps in a list and
 * asks for a full rebind; onCreateViewHolder inflates adapter_history rows and keeps their three
 * TextViews in a HistoryViewHolder, and onBindViewHolder fills them from the item at that
 * position.
 */
package com.lorvedor.app.feature.history.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.utils.StringUtil;
import com.roxwin.magicsmspro.R;

import java.util.List;

/**
 * Each row shows who a message went to (the contact name, or the number when it is not a
 * contact), the message and when it was sent.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    List<HistoryModel> mItems;

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryModel historyModel = mItems.get(position);
        String name = historyModel.getContactName();
        // TextUtils.isEmpty treats null and zero length alike, so an entry with no contact name
        // shows its number.
        holder.tvName.setText(TextUtils.isEmpty(name) ? historyModel.getPhoneNumber() : name);
        holder.tvMessage.setText(historyModel.getMessage());
        holder.tvTime.setText(StringUtil.convertDateToString(historyModel.getTime(), "MMM dd, hh:mm a"));
    }

    @Override
    public int getItemCount() {
        // mItems is null until the first list arrives, so the count is 0 and no row is bound
        // before then.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void notifyDataSetChanged(List<HistoryModel> historyModels) {
        mItems = historyModels;
        notifyDataSetChanged();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvMessage;
        public TextView tvTime;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_history_name);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_history_message);
            tvTime = (TextView) itemView.findViewById(R.id.tv_history_time);
        }
    }
}
