/*
 * Shows TemplateMessageModel rows in a RecyclerView and reports the tapped one to Callback. Each
 * holder gets one shared click listener and tags its root view with itself; each bind stores the
 * row's model on the holder, so the listener reads the model of whatever row that view shows at
 * click time.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvedor.app.model.template.TemplateMessageModel;
import com.roxwin.magicsmspro.R;

import java.util.List;

/**
 * Lists ready-made templates, each with its title and message. A tap reports the template to
 * Callback.
 */
public class TemplateMessageAdapter extends RecyclerView.Adapter<TemplateMessageAdapter.ViewHolder> {
    List<TemplateMessageModel> mItems;
    Callback mCallback;

    public TemplateMessageAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_template_message, parent, false);
        return new ViewHolder(view, mOnItemClick);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemplateMessageModel item = mItems.get(position);
        // Set on every bind because holders are recycled; without it a tap would report the row
        // the holder showed before.
        holder.item = item;
        holder.tvTitle.setText(item.getTitle());
        holder.tvMessage.setText(item.getMessage());
    }

    @Override
    public int getItemCount() {
        // Zero until notifyDataSetChanged(List) has supplied a list.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void notifyDataSetChanged(List<TemplateMessageModel> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onItemClick(TemplateMessageModel item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvMessage;

        public TemplateMessageModel item;

        public ViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_template_title);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_template_message);
            itemView.setOnClickListener(onItemClick);
            // The tag lets the single listener get back from the clicked view to this holder.
            itemView.setTag(this);
        }
    }

    View.OnClickListener mOnItemClick = v -> {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        // The callback is not checked for null, so the adapter must be built with one.
        mCallback.onItemClick(viewHolder.item);
    };
}
