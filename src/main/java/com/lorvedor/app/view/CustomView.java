package com.lorvedor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's compound views. Every constructor inflates getLayoutId() into this view, binds
 * the subclass's ButterKnife fields and then calls initUI.
 * <p>
 * initUI runs inside this constructor, before the subclass's own field initializers, so a
 * subclass must not count on its initialized fields there.
 */
public abstract class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
        init();
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout inflated as this view's content.
     */
    protected abstract int getLayoutId();

    /**
     * Called once the layout is inflated and bound.
     */
    protected void initUI() {
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        initUI();
    }
}
