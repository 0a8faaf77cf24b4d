/*
 * Shows one group as a tile: either an "add" placeholder or the group's name over a round image
 * made from up to three of its contacts' photos. Clicks go out on the default EventBus: delete
 * posts a DeleteGroupEvent with the current group, add posts TagEvent.SELECT_GROUP, and tapping
 * the photo only shows or hides the delete button. Each constructor caches the context and the
 * image size in pixels, and displayGroupImage uses both. setGroupModel must be called before
 * renderView, because renderView reads the group straight away.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.event.tag.DeleteGroupEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.BitmapUtils;
import com.lorvedor.app.view.CustomView;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupItemView extends CustomView {
    Context context;
    GroupModel groupModel;
    /**
     * Side length in pixels of the square group image, read from R.dimen.group_item_image in init
     * and used as both width and height.
     */
    int dimension;
    @BindView(R.id.imv_contact_photo)
    ImageView imvContactPhoto;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.imv_delete)
    ImageView imvDelete;
    @BindView(R.id.imv_add)
    ImageView imvAdd;

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GroupItemView(Context context) {
        super(context);
        init(context);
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
        // Posts whatever group is set, which is null on the default add tile.
        EventBus.getDefault().post(new DeleteGroupEvent(groupModel));
    }

    @OnClick(R.id.imv_contact_photo)
    public void onContactPhotoClick() {
        // The photo acts as a toggle, so the delete button stays hidden until the user taps the
        // image.
        if (imvDelete.getVisibility() == View.VISIBLE) {
            imvDelete.setVisibility(GONE);
        } else {
            imvDelete.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // Posts a constant and no group, so listeners only learn that the add tile was tapped.
        EventBus.getDefault().post(TagEvent.SELECT_GROUP);
    }

    public void renderDefaultView() {
        imvContactPhoto.setVisibility(GONE);
        // The delete button is disabled as well as hidden, so toggling it visible on this tile
        // cannot make it clickable.
        imvDelete.setEnabled(false);
        imvDelete.setVisibility(GONE);
        tvContactName.setVisibility(GONE);
        imvAdd.setVisibility(VISIBLE);
    }

    public void renderView() {
        imvAdd.setVisibility(GONE);
        imvDelete.setVisibility(GONE);
        // An empty or null name leaves the label with whatever text the layout already holds.
        if (!TextUtils.isEmpty(groupModel.getName()))
            tvContactName.setText(groupModel.getName());
        // Passes the field explicitly, so the image always matches the group set before this call.
        displayGroupImage(groupModel, imvContactPhoto);
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }

    public void setGroupModel(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    private void init(Context context) {
        this.context = context;
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // screen density.
        dimension = context.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    /**
     * Builds the image from contacts in list order and falls back to the default avatar when there
     * is no contact list or no photo could be loaded.
     */
    private void displayGroupImage(GroupModel groupModel, ImageView imageView) {
        List<ContactModel> contactModels = groupModel.getContacts();
        if (contactModels != null) {
            int width = dimension;// in pixels;
            int height = dimension;//in pixels;
            List<Drawable> drawables = new ArrayList<>();
            for (ContactModel contactModel : contactModels) {
                // Contacts with an empty photo URI are skipped, and so are photos that fail to
                // load and return null, so they take no slot among the three.
                if (!TextUtils.isEmpty(contactModel.getPhotoUri())) {
                    Drawable drawable = BitmapUtils.loadDrawable(context, contactModel.getPhotoUri());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, width, height);
                        drawables.add(drawable);
                    }
                }
                // Stops once three drawables exist. For contacts with photos A, none, B, C, D the
                // result is A, B, C, and D is never loaded.
                if (drawables.size() == 3) {
                    break;
                }
            }
            if (!drawables.isEmpty()) {
                try {
                    MultiDrawable multiDrawable = new MultiDrawable(drawables);
                    multiDrawable.setBounds(0, 0, width, height);
                    Bitmap bitmap = BitmapUtils.drawableToBitmap(multiDrawable, width, height);
                    // The radius is half the width, so the circle fills the square. With a 96 px
                    // dimension the radius is 48.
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
}
