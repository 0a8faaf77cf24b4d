/*
 * Chip for one chosen group in the selection flow layout, showing the group's name with its
 * contact count and a delete icon. Tapping the name toggles the icon. Tapping the icon posts a
 * DeleteGroupEvent carrying the group, so a subscriber elsewhere can remove it; the chip does not
 * remove itself.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.event.tag.DeleteGroupEvent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.magicsmspro.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectGroupItemView extends CustomView {
    Context context;

    @BindView(R.id.imv_delete)
    ImageView imvDelete;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Must be set through setGroupModel before renderView, which dereferences it.
     */
    GroupModel groupModel;

    public SelectGroupItemView(Context context) {
        super(context);
        init(context);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_select_group_item;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @OnClick(R.id.imv_delete)
    public void onDeleteClick() {
        EventBus.getDefault().post(new DeleteGroupEvent(groupModel));
    }

    @OnClick(R.id.tv_name)
    public void onNameClick() {
        // Toggles between VISIBLE and GONE, so the icon takes up no space while hidden.
        if (imvDelete.getVisibility() == VISIBLE) {
            imvDelete.setVisibility(GONE);
        } else {
            imvDelete.setVisibility(VISIBLE);
        }
    }

    public void renderView() {
        // Every render shows the delete icon again, whatever a previous tap on the name chose.
        imvDelete.setVisibility(VISIBLE);
        List<ContactModel> contacts = groupModel.getContacts();
        // Same label rule as the dialog row: a group with two contacts shows "Name (2)", and one
        // with no contacts or a null list shows the name alone.
        if (contacts != null && !contacts.isEmpty()) {
            tvName.setText(groupModel.getName() + " (" + contacts.size() + ")");
        } else {
            tvName.setText(groupModel.getName());
        }
    }

    private void init(Context context) {
        this.context = context;
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }

    public void setGroupModel(GroupModel groupModel) {
        this.groupModel = groupModel;
    }
}
