package com.lorvedor.app.feature.profile.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.BitmapUtils;
import com.roxwin.magicsmspro.R;

import java.util.List;

/**
 * Lists device contacts with their photo, name, phone number and a tick for the checked ones. A
 * tap on a row goes to Callback, which toggles the contact and refreshes the list.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {
    Context mContext;
    List<ContactModel> mItems;
    Callback mCallback;
    int mDimension;

    public ContactAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
        mDimension = mContext.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_contact, parent, false);
        return new ContactViewHolder(view, mOnItemClick);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactModel contactModel = mItems.get(position);
        // The shared click listener reaches the model through the holder, so it is reassigned on
        // every bind.
        holder.contactModel = contactModel;
        holder.tvName.setText(contactModel.getName());
        holder.tvPhone.setText(contactModel.getPhoneNumber());

        displayContactImage(contactModel, holder.imvPhoto);

        // Both branches set the background, so a recycled row never keeps another row's tick.
        if (contactModel.isChecked()) {
            holder.imvSelected.setBackgroundResource(R.drawable.ic_check_black_18dp);
        } else {
            holder.imvSelected.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Keeps the caller's list itself, so toggles on its models show on the next refresh.
     */
    public void notifyDataSetChanged(List<ContactModel> contactModels) {
        mItems = contactModels;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onItemSelected(ContactModel contact);
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView imvPhoto;
        public TextView tvName;
        public TextView tvPhone;
        public ImageView imvSelected;

        public ContactModel contactModel;

        public ContactViewHolder(View itemView, View.OnClickListener onItemClick) {
            super(itemView);
            imvPhoto = (ImageView) itemView.findViewById(R.id.imv_contact_photo);
            tvName = (TextView) itemView.findViewById(R.id.tv_contact_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_contact_phone);
            imvSelected = (ImageView) itemView.findViewById(R.id.imv_select);
            itemView.setOnClickListener(onItemClick);
            itemView.setTag(this);
        }
    }

    View.OnClickListener mOnItemClick = v -> {
        ContactViewHolder viewHolder = (ContactViewHolder) v.getTag();
        mCallback.onItemSelected(viewHolder.contactModel);
    };

    /**
     * Shows the contact's photo in a circle, or the default avatar when it has none or it cannot
     * be loaded.
     */
    private void displayContactImage(ContactModel contactModel, ImageView imageView) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(contactModel.getPhotoUri())) {
            Bitmap photo = BitmapUtils.loadImage(mContext, contactModel.getPhotoUri());
            if (photo != null) {
                // getCircleBitmap scales the photo to the circle's size.
                bitmap = BitmapUtils.getCircleBitmap(photo, mDimension / 2, Color.WHITE);
            }
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
        }
    }
}
