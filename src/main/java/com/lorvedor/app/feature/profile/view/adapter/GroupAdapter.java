/*
 * Turns a list of GroupModel rows into RecyclerView items. Holders share two click listeners and
 * tag their views with themselves; each bind stores the row's model on the holder, so a click
 * reports whatever group that row shows at that moment. The group picture is rebuilt on every
 * bind: contact photos are loaded, combined by MultiDrawable and cropped to a circle.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvedor.app.feature.profile.view.custom.MultiDrawable;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.BitmapUtils;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved groups with a picture made of their contacts' photos, name, message and an
 * options button. Row taps and option taps go to Callback.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
    Context mContext;
    List<GroupModel> mItems;
    Callback mCallback;
    /**
     * Side of the square picture in pixels; getCircleBitmap gets half of it, so a 72-pixel side
     * passes 36.
     */
    int mDimension;

    public GroupAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
        // One size for width and height, so the composed group picture is square.
        mDimension = mContext.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_group, parent, false);
        // Both listeners are adapter fields, so all holders share the same two instances.
        return new GroupViewHolder(view, mOnItemClick, mOnOptionClick);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        GroupModel groupModel = mItems.get(position);
        // The shared listeners reach the model through the holder, so it is reassigned on every
        // bind.
        holder.groupModel = groupModel;
        holder.tvTitle.setText(groupModel.getName());
        holder.tvMessage.setText(groupModel.getMessage());
        displayGroupImage(groupModel, holder.imvGroup);
    }

    @Override
    public int getItemCount() {
        // mItems stays null until notifyDataSetChanged(List) is first called, which shows an empty
        // list instead of crashing.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void notifyDataSetChanged(List<GroupModel> groupModels) {
        mItems = groupModels;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onItemSelected(GroupModel groupModel);

        void onOptionSelected(GroupModel groupModel);
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView imvGroup;
        public TextView tvTitle;
        public TextView tvMessage;
        public ImageView imvOption;

        public GroupModel groupModel;

        public GroupViewHolder(View itemView, View.OnClickListener onItemClick, View.OnClickListener onOptionClick) {
            super(itemView);
            imvGroup = (ImageView) itemView.findViewById(R.id.imv_group);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_group_title);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_group_message);
            imvOption = (ImageView) itemView.findViewById(R.id.imv_group_option);
            itemView.setOnClickListener(onItemClick);
            // The holder as tag lets a shared listener get from the clicked view to its model.
            itemView.setTag(this);
            imvOption.setOnClickListener(onOptionClick);
            // The option button carries the same holder, so its listener finds the same model as
            // the row's.
            imvOption.setTag(this);
        }
    }

    View.OnClickListener mOnItemClick = v -> {
        GroupViewHolder viewHolder = (GroupViewHolder) v.getTag();
        // This is the model stored by the most recent bind of that holder.
        mCallback.onItemSelected(viewHolder.groupModel);
    };

    View.OnClickListener mOnOptionClick = v -> {
        GroupViewHolder viewHolder = (GroupViewHolder) v.getTag();
        mCallback.onOptionSelected(viewHolder.groupModel);
    };

    /**
     * Composes up to three contact photos into one circular picture. The default avatar shows when
     * the group has no contacts or none of their photos loads.
     */
    private void displayGroupImage(GroupModel groupModel, ImageView imageView) {
        List<Drawable> drawables = new ArrayList<>();
        List<ContactModel> contactModels = groupModel.getContacts();
        // A group with no contact list gets the default avatar.
        if (contactModels != null) {
            for (ContactModel contactModel : contactModels) {
                if (!TextUtils.isEmpty(contactModel.getPhotoUri())) {
                    Drawable drawable = BitmapUtils.loadDrawable(mContext, contactModel.getPhotoUri());
                    if (drawable != null) {
                        // Each drawable is bounded to the full square, so MultiDrawable's crop
                        // scales from that size; with a 72-pixel side, the left half of a
                        // two-photo picture gets scale max(36/72, 72/72) = 1.
                        drawable.setBounds(0, 0, mDimension, mDimension);
                        drawables.add(drawable);
                    }
                }
                // Checked after the photo test, so contacts without a loadable photo are skipped
                // and the loop stops only at three photos or the end of the list.
                if (drawables.size() == 3) {
                    break;
                }
            }
        }

        if (drawables.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            return;
        }

        MultiDrawable multiDrawable = new MultiDrawable(drawables);
        // The composite is drawn at the full square size before the circle crop.
        Bitmap bitmap = BitmapUtils.drawableToBitmap(multiDrawable, mDimension, mDimension);
        imageView.setImageBitmap(BitmapUtils.getCircleBitmap(bitmap, mDimension / 2, Color.WHITE));
    }
}
