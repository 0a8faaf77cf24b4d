/*
 * Wires HelpFragment's four view fields from the source view and routes start button clicks to
 * onStartClick; unbind reverses this, nulling the fields and detaching the listener before the
 * base binding unbinds.
 */
package com.lorvedor.app.feature.help;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.magicsmspro.R;

public class HelpFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HelpFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View startButtonView;

    @UiThread
    public HelpFragment_ViewBinding(final HelpFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mDescriptionText'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so a missing view's error
        // message names both.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'mStartButton' and method 'onStartClick'");
        target.mStartButton = Utils.castView(view, R.id.btn_start, "field 'mStartButton'", Button.class);
        startButtonView = view;
        // Butter Knife's debouncing listener drops further clicks posted in the same frame, so a
        // double tap calls onStartClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartClick();
            }
        });
        target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.imv_content, "field 'mBackgroundImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        HelpFragment target = this.target;
        // Guards against a second unbind, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mDescriptionText = null;
        target.mStartButton = null;
        target.mBackgroundImage = null;

        startButtonView.setOnClickListener(null);
        startButtonView = null;

        super.unbind();
    }
}
