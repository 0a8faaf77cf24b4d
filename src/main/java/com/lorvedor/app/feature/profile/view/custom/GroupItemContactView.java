/*
 * Draws one chip of GroupContactView in one of two modes. renderDefaultView shows only the add
 * icon. renderView shows a contact's photo or initial and name, and needs setContactModel called
 * first. Taps reach the rest of the app only through EventBus: the add icon posts
 * TagEvent.SELECT_CONTACT, and the delete icon posts a DeleteTagEvent carrying this chip's
 * contact. Tapping the photo toggles the delete icon, so deleting takes two taps.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.event.tag.DeleteTagEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.utils.BitmapUtils;
import com.lorvedor.app.view.CustomView;
import com.roxwin.magicsmspro.R;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class GroupItemContactView extends CustomView {

    @BindView(R.id.imv_contact_photo)
    ImageView imvContactPhoto;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.imv_delete)
    ImageView imvDelete;
    @BindView(R.id.imv_add)
    ImageView imvAdd;
    @BindView(R.id.tvIndex)
    TextView tvIndex;
    /**
     * Null on the default add chip, which GroupContactView.removeView relies on to skip it; must
     * be set before renderView.
     */
    ContactModel contactModel;

    public GroupItemContactView(Context context) {
        super(context);
    }

    public GroupItemContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupItemContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_item_contact;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @OnClick(R.id.imv_delete)
    public void onDeleteClick() {
        EventBus.getDefault().post(new DeleteTagEvent(contactModel));
    }

    @OnClick(R.id.imv_contact_photo)
    public void onContactPhotoClick() {
        // Pure toggle; renderView starts with the delete icon hidden.
        if (imvDelete.getVisibility() == VISIBLE) {
            imvDelete.setVisibility(GONE);
        } else {
            imvDelete.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        EventBus.getDefault().post(TagEvent.SELECT_CONTACT);
    }

    public void renderDefaultView() {
        imvContactPhoto.setVisibility(GONE);
        // Disabled as well as hidden, so this chip, whose contactModel is null, cannot post a
        // DeleteTagEvent.
        imvDelete.setEnabled(false);
        imvDelete.setVisibility(GONE);
        tvContactName.setVisibility(GONE);
        imvAdd.setVisibility(VISIBLE);
    }

    public void renderView() {
        imvAdd.setVisibility(GONE);
        imvDelete.setVisibility(GONE);

        // With no photo URI, the upper-cased first letter of the name (none for an empty name) is
        // shown on a circle with a fixed tint. If a photo URI fails to load, the same is shown with a random tint.
        if (TextUtils.isEmpty(contactModel.getPhotoUri())) {
            String contactName = contactModel.getName();
            // Example: the name "bob" gives "B". toUpperCase uses the default locale.
            String firstIndex = TextUtils.isEmpty(contactName) ? "" : contactName.substring(0, 1).toUpperCase();
            tvIndex.setText(firstIndex);
            Drawable drawable = getResources().getDrawable(R.drawable.xml_circle);
            // SRC_ATOP tints only the circle's drawn pixels, so it keeps its round shape.
            drawable.setColorFilter(getColor(), PorterDuff.Mode.SRC_ATOP);
            imvContactPhoto.setBackgroundDrawable(drawable);
        } else {
            Bitmap bitmap = BitmapUtils.loadImage(getContext(), contactModel.getPhotoUri());
            // A null bitmap is treated as a failed load.
            if (null == bitmap) {
                String contactName = contactModel.getName();
                String firstIndex = TextUtils.isEmpty(contactName) ? "" : contactName.substring(0, 1).toUpperCase();
                tvIndex.setText(firstIndex);
                Drawable drawable = getResources().getDrawable(R.drawable.xml_circle);
                drawable.setColorFilter(getRandomColor(), PorterDuff.Mode.SRC_ATOP);
                imvContactPhoto.setBackgroundDrawable(drawable);
            } else {
                // The photo goes in as the image, while the letter paths set the background
                // instead; tvIndex is left unset on this path.
                imvContactPhoto.setImageBitmap(bitmap);
            }
        }
        // A null or empty name leaves tvContactName's current text as it is.
        if (!TextUtils.isEmpty(contactModel.getName()))
            tvContactName.setText(contactModel.getName());
    }

    public ContactModel getContactModel() {
        return contactModel;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    private int getColor() {
        // The same fixed color on every call.
        return Color.parseColor("#A5D6A7");
    }

    private int getRandomColor() {
        // A new Random on each call, with each channel drawn independently, so each fallback
        // render can get a different tint.
        Random rand = new Random();
        int r = rand.nextInt(255);
        int g = rand.nextInt(255);
        int b = rand.nextInt(255);
        return Color.rgb(r, g, b);
    }
}
