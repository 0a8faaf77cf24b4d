/*
 * getItemOffsets reserves the space below each item and onDraw paints the drawable into it, both
 * skipping the last adapter position, so the two must stay in step.
 */
package com.lorvedor.app.view.recyclerview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable as a horizontal line under every item of a vertical list except the last. The
 * line is as high as the drawable's intrinsic height, and that space is kept under each item.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public SimpleDividerItemDecoration(Resources resources, int drawableId) {
        // With a null theme, theme attributes inside the drawable are not resolved.
        mDivider = ResourcesCompat.getDrawable(resources, drawableId, null);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with NO_POSITION, such as items being removed, still get the space. With 5 items,
        // positions 0 to 3 get it and 4 gets none.
        if (position == RecyclerView.NO_POSITION || position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // With an empty adapter this is -1, which matches no child.
        int lastPosition = state.getItemCount() - 1;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the bottom margin and adds translationY so it moves with an
            // animated item.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + dividerHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    private int dividerHeight() {
        return mDivider.getIntrinsicHeight();
    }
}
