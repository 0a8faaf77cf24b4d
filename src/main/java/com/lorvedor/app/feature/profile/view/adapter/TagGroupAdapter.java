/*
 * Lists groups with a title, a message and a delete icon on each row. Every delete tap goes to one
 * listener, which finds the group through the holder stored in the icon's tag.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.magicsmspro.R;

import java.util.List;

public class TagGroupAdapter extends RecyclerView.Adapter<TagGroupAdapter.TagViewHolder> {
    /**
     * Package-private with no setter here, so it is assigned directly; while it is null, the list
     * shows no rows.
     */
    List<GroupModel> mItems;
    /**
     * Read only when a holder is created, so it must be set before rows are first laid out.
     * Holders made earlier keep the listener they were given, and a null value leaves the icon
     * without a listener.
     */
    View.OnClickListener mOnDeleteClick;

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tag_group_view, parent, false);
        return new TagGroupAdapter.TagViewHolder(view, mOnDeleteClick);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        GroupModel groupModel = mItems.get(position);

        holder.groupModel = groupModel;
        holder.tvTitle.setText(groupModel.getName());
        holder.tvMessage.setText(groupModel.getMessage());
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.box_group)
        public View boxGroup;
        @BindView(R.id.tv_group_title)
        public TextView tvTitle;
        @BindView(R.id.tv_group_message)
        public TextView tvMessage;
        @BindView(R.id.imv_delete)
        public ImageView imvDelete;

        public GroupModel groupModel;

        public TagViewHolder(View itemView, View.OnClickListener onDeleteClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvDelete.setOnClickListener(onDeleteClick);
            // The tag lets the delete listener read holder.groupModel, which onBindViewHolder
            // refreshes on each bind.
            imvDelete.setTag(this);
        }
    }
}
