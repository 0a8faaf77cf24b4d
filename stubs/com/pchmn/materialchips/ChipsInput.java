/*
 * Stands in for com.pchmn.materialchips.ChipsInput of the Material Chips Input library
 * (com.github.pchmn:MaterialChipsInput), which is not served. Only the members the app uses.
 */
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A chips area above a text field. Typing in the field filters the filterable list by the start
 * of any word of a chip's label or info; picking an entry adds it as a chip and clears the field.
 * Tapping a chip removes it. A chip whose class and id match one already shown is not added
 * again.
 */
public class ChipsInput extends LinearLayout {

    private final List<ChipInterface> mSelected = new ArrayList<>();
    private final ChipsLayout mChipsLayout;
    private final AutoCompleteTextView mEditText;
    private final ArrayAdapter<Entry> mAdapter;

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mChipsLayout = new ChipsLayout(context, dp(4));
        addView(mChipsLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        mEditText = new AutoCompleteTextView(context);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        mEditText.setThreshold(1);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line,
                new ArrayList<Entry>());
        mEditText.setAdapter(mAdapter);
        mEditText.setOnItemClickListener((parent, view, position, id) -> {
            Entry entry = (Entry) parent.getItemAtPosition(position);
            mEditText.setText("");
            if (entry != null) {
                addChip(entry.chip);
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * The items typing can pick from; replaces any earlier list. Chips already shown stay.
     */
    public void setFilterableList(List<? extends ChipInterface> list) {
        mAdapter.clear();
        if (list != null) {
            for (ChipInterface chip : list) {
                mAdapter.add(new Entry(chip));
            }
        }
    }

    /**
     * Shows the item as a chip and adds it to the selected list.
     */
    public void addChip(ChipInterface chip) {
        if (indexOf(chip) != -1) {
            return;
        }
        mSelected.add(chip);

        final TextView chipView = new TextView(getContext());
        chipView.setText(chip.getLabel() + "  \u00d7");
        chipView.setContentDescription(chip.getLabel());
        chipView.setTextColor(Color.BLACK);
        chipView.setPadding(dp(12), dp(4), dp(12), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE0E0E0);
        background.setCornerRadius(dp(16));
        chipView.setBackground(background);
        chipView.setOnClickListener(v -> {
            mSelected.remove(chip);
            mChipsLayout.removeView(chipView);
        });
        mChipsLayout.addView(chipView);
    }

    /**
     * Removes the shown chip whose class and id match the item's, if there is one.
     */
    public void removeChip(ChipInterface chip) {
        int index = indexOf(chip);
        if (index != -1) {
            mSelected.remove(index);
            mChipsLayout.removeViewAt(index);
        }
    }

    /**
     * The position of the shown chip whose class and id match the item's, or -1.
     */
    private int indexOf(ChipInterface chip) {
        for (int i = 0; i < mSelected.size(); i++) {
            ChipInterface selected = mSelected.get(i);
            if (selected.getClass() == chip.getClass() && selected.getId() != null
                    && selected.getId().equals(chip.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The chips shown, in the order they were added.
     */
    public List<ChipInterface> getSelectedChipList() {
        return new ArrayList<>(mSelected);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * An entry of the filterable list; its text (label, then info) is what the filter matches
     * and what the drop-down shows.
     */
    private static final class Entry {
        final ChipInterface chip;

        Entry(ChipInterface chip) {
            this.chip = chip;
        }

        @Override
        public String toString() {
            String info = chip.getInfo();
            return info == null || info.isEmpty() ? chip.getLabel() : chip.getLabel() + " " + info;
        }
    }

    /**
     * Lays its children out left to right, starting a new row when one does not fit.
     */
    private static final class ChipsLayout extends ViewGroup {
        private final int mSpacing;

        ChipsLayout(Context context, int spacing) {
            super(context);
            mSpacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth,
                        unbounded ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (!unbounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += rowHeight + mSpacing;
                    rowHeight = 0;
                }
                x += child.getMeasuredWidth() + mSpacing;
                widest = Math.max(widest, x - mSpacing);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int height = getChildCount() == 0 ? 0 : y + rowHeight + mSpacing;
            setMeasuredDimension(resolveSize(widest, widthMeasureSpec),
                    resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int maxWidth = r - l;
            int x = 0;
            int y = 0;
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                if (x > 0 && x + width > maxWidth) {
                    x = 0;
                    y += rowHeight + mSpacing;
                    rowHeight = 0;
                }
                child.layout(x, y, x + width, y + height);
                x += width + mSpacing;
                rowHeight = Math.max(rowHeight, height);
            }
        }
    }
}
