/*
 * Binds HelpActivity's ViewPager field to the viewPager view in the given source, then on unbind
 * clears that field before the base binding clears its own.
 */
package com.lorvedor.app.feature.help;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.magicsmspro.R;

public class HelpActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HelpActivity target;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if viewPager is absent or is not a ViewPager, with the field name in the message.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind fails here, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;

        super.unbind();
    }
}
