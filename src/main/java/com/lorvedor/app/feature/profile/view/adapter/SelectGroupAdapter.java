/*
 * Shows a selectable list of contact groups. Each row has a title, a message, a round image built
 * from up to three member photos, and a check mark. Tapping a row flips that group's checked flag
 * through one shared click listener and rebinds the whole list, so the check mark is redrawn from
 * the model. The list is replaced as a whole through notifyDataSetChanged(List), and
 * getGroupSelected reads the checked flags back from those same GroupModel objects.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.feature.profile.view.custom.MultiDrawable;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.BitmapUtils;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupAdapter extends RecyclerView.Adapter<SelectGroupAdapter.GroupViewHolder> {
    Context mContext;
    List<GroupModel> mItems;
    Callback mCallback;
    /**
     * Edge length in pixels of the square group image, read once from the group_item_image
     * dimension.
     */
    int mDimension;

    public SelectGroupAdapter(Context context, Callback callback) {
        mCallback = callback;
        mContext = context;
        mDimension = mContext.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_group_view, parent, false);
        // Every holder gets the same mOnItemClick listener. Instance field initializers run before
        // the constructor body, so it is already set by the time rows are created.
        return new GroupViewHolder(view, mOnItemClick);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        GroupModel groupModel = mItems.get(position);
        holder.groupModel = groupModel;
        holder.tvTitle.setText(groupModel.getName());
        holder.tvMessage.setText(groupModel.getMessage());

        displayGroupImage(groupModel, holder.imvGroup);

        if (groupModel.isChecked()) {
            holder.imvSelected.setBackgroundResource(R.drawable.ic_check_black_18dp);
        } else {
            // Resource 0 removes the background, so a recycled holder drops the check mark of the
            // group bound to it before.
            holder.imvSelected.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void notifyDataSetChanged(List<GroupModel> groupModels) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        // The given list is kept by reference, not copied, so toggles change the caller's
        // GroupModel objects; a null list shows no rows.
        mItems = groupModels;
        notifyDataSetChanged();
    }

    /**
     * Collects the checked groups into a new list in display order; if nothing is checked, the
     * result is empty.
     */
    public List<GroupModel> getGroupSelected() {
        List<GroupModel> groupModels = new ArrayList<>();
        for (GroupModel item : mItems) {
            if (item.isChecked()) {
                groupModels.add(item);
            }
        }
        return groupModels;
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.box_group)
        public View boxGroup;
        @BindView(R.id.tv_group_title)
        public TextView tvTitle;
        @BindView(R.id.tv_group_message)
        public TextView tvMessage;
        @BindView(R.id.imv_select)
        public ImageView imvSelected;
        @BindView(R.id.imv_group)
        public ImageView imvGroup;

        public GroupModel groupModel;

        public GroupViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            boxGroup.setOnClickListener(onItemClick);
            // The holder is stored as the tag so the shared listener can tell which group was
            // tapped.
            boxGroup.setTag(this);
        }
    }

    /**
     * Flips the tapped group's checked flag and rebinds every row, which redraws its check mark in
     * onBindViewHolder.
     */
    View.OnClickListener mOnItemClick = v -> {
        GroupViewHolder viewHolder = (GroupViewHolder) v.getTag();
        viewHolder.groupModel.toggle();
        notifyDataSetChanged();
    };

    private void displayGroupImage(GroupModel groupModel, ImageView imageView) {
        // Builds the row image from contact photos; a null contact list, or no photo that loads,
        // gives the default avatar.
        List<ContactModel> contactModels = groupModel.getContacts();
        if (null != contactModels) {
            int width = mDimension;
            int height = mDimension;
            List<Drawable> drawables = new ArrayList<>();
            // Contacts with an empty photo URI or a photo that fails to load are skipped, and the
            // loop stops once three drawables are collected. For example, five contacts whose
            // first and third lack photos give the photos of the second, fourth and fifth.
            for (ContactModel contactModel : contactModels) {
                if (!TextUtils.isEmpty(contactModel.getPhotoUri())) {
                    Drawable drawable = BitmapUtils.loadDrawable(mContext, contactModel.getPhotoUri());
                    if (null != drawable) {
                        drawable.setBounds(0, 0, width, height);
                        drawables.add(drawable);
                    }
                }

                if (drawables.size() == 3) {
                    break;
                }
            }

            // The drawables are merged into one MultiDrawable, drawn into a width-by-height bitmap
            // and cropped round, with width / 2 as the radius and white as the color argument; a
            // 96 px dimension gives a 48 px radius. Photos load synchronously during the bind. If
            // any step throws, the trace is printed and the view keeps its previous image, which
            // on a recycled holder belongs to another group.
            if (!drawables.isEmpty()) {
                try {
                    MultiDrawable multiDrawable = new MultiDrawable(drawables);
                    multiDrawable.setBounds(0, 0, width, height);
                    Bitmap bitmap = BitmapUtils.drawableToBitmap(multiDrawable, width, height);
                    bitmap = BitmapUtils.getCircleBitmap(bitmap, width / 2, Color.WHITE);
                    imageView.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                imageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            }
        } else {
            imageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
        }
    }

    public interface Callback {
    }
}
