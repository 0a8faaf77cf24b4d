/*
 * Lists tag rules. Each row shows the tag's title, message, group mark, enable switch and time
 * window, plus either a date range or a list of weekday names. Each holder gets three shared
 * listeners: one for a row tap, one for an option icon tap and one for a switch change. Each
 * listener reads the holder from the view's tag and reports its TagModel to the Callback. The
 * switch path first writes the new enabled flag into the model. The list is replaced as a whole
 * through notifyDataSetChanged(List).
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.utils.StringUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    private Context mContext;
    private List<TagModel> mTagModels;
    /**
     * May be null; then none of the three listeners does anything.
     */
    private Callback mCallback;

    public TagAdapter(Context context, Callback callback) {
        mCallback = callback;
        mContext = context;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tag_view, parent, false);
        return new TagViewHolder(view, mOnItemClick, mOnOptionClick, mOnCheckedChangeListener);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // The holder keeps the bound model so the shared listeners can report it when this row's
        // views are used.
        TagModel tagModel = mTagModels.get(position);
        holder.tagModel = tagModel;
        holder.tvTagTitle.setText(tagModel.getTagTitle());
        holder.tvTagMessage.setText(tagModel.getTagMessage());
        // The group mark shows when the tag replies to one group (reply mode 102) only.
        holder.imvGroup.setVisibility(tagModel.getReplyListMode() == Common.Tag.REPLY_GROUP ? View.VISIBLE : View.GONE);
        // The switch listener is off while the bound state is set, so only a user's change
        // reaches the callback.
        holder.scEnable.setOnCheckedChangeListener(null);
        holder.scEnable.setChecked(tagModel.isEnabled());
        holder.scEnable.setOnCheckedChangeListener(mOnCheckedChangeListener);

        // The time window is getTimeFrom and getTimeTo, each formatted with the pattern "hh:mm a"
        // and joined by " - ".
        String time = StringUtil.convertDateToString(tagModel.getTimeFrom(), "hh:mm a") + " - "
                + StringUtil.convertDateToString(tagModel.getTimeTo(), "hh:mm a");

        holder.tvTime.setText(time);

        // Both lines start hidden, so a recycled holder shows none of the previous tag's; only
        // modes 2 and 3 show one.
        holder.tvDate.setVisibility(View.GONE);
        holder.tvWeek.setVisibility(View.GONE);
        // Any run mode other than the two cases below leaves both the date line and the weekday
        // line hidden.
        switch (tagModel.getRunByMode()) {
            // run by date range
            case Common.Tag.RUN_BY_DATE:
                // If either bound is zero, the date line stays hidden, so both dates must be set
                // for a range to show.
                if (tagModel.getDateFrom() != 0 && tagModel.getDateTo() != 0) {
                    String date = StringUtil.convertDateToString(tagModel.getDateFrom(), "MMM dd, yyy") + " - "
                            + StringUtil.convertDateToString(tagModel.getDateTo(), "MMM dd, yyy");
                    holder.tvDate.setText(date);

                    holder.tvDate.setVisibility(View.VISIBLE);
                    holder.tvWeek.setVisibility(View.GONE);
                } else {
                    holder.tvDate.setVisibility(View.GONE);
                }

                break;
            // run by weekdays
            case Common.Tag.RUN_BY_WEEK:
                String weekdays = tagModel.getWeekDays();
                if (!TextUtils.isEmpty(weekdays)) {
                    // The weekday string holds Calendar day numbers separated by pipes; the regex
                    // [|] matches a literal pipe, so "6|2" gives 6 and 2. Any part that is not an
                    // integer makes parseInt throw NumberFormatException out of the bind.
                    String weeks[] = weekdays.trim().split("[|]");
                    List<Integer> weekDayList = new ArrayList<>();
                    for (String day : weeks) {
                        weekDayList.add(Integer.parseInt(day));
                    }

                    holder.tvWeek.setText(getWeeklyDays(weekDayList));
                    holder.tvWeek.setVisibility(View.VISIBLE);
                    holder.tvDate.setVisibility(View.GONE);
                } else {
                    holder.tvWeek.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mTagModels == null ? 0 : mTagModels.size();
    }

    public void notifyDataSetChanged(List<TagModel> tagModels) {
        if (mTagModels == null) {
            mTagModels = new ArrayList<>();
        }

        // The list is kept by reference, and a null list shows no rows.
        mTagModels = tagModels;
        notifyDataSetChanged();
    }

    public interface Callback {
        /**
         * Called when the row box is tapped.
         */
        void onItemSelected(TagModel tagModel);

        /**
         * Called when the option icon is tapped.
         */
        void onOptionSelected(TagModel tagModel);

        /**
         * Called after the user flips the switch, once the model's enabled flag already holds the
         * new state.
         */
        void onCheckedChangeListener(TagModel tagModel);
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.box_tag)
        public View boxTag;
        @BindView(R.id.tv_tag_title)
        public TextView tvTagTitle;
        @BindView(R.id.tv_tag_message)
        public TextView tvTagMessage;
        @BindView(R.id.tv_event)
        public TextView tvEvent;
        @BindView(R.id.imv_tag_color)
        public ImageView imvTagColor;
        @BindView(R.id.imv_tag_option)
        public ImageView imvTagOptions;
        @BindView(R.id.sc_enable)
        public SwitchCompat scEnable;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_week)
        public TextView tvWeek;
        @BindView(R.id.imv_group)
        public ImageView imvGroup;


        public TagModel tagModel;

        /**
         * Each control carries the holder as its tag, which is how the shared listeners find the
         * bound TagModel. The listener set on scEnable here is set again, the same one, at every
         * bind.
         */
        public TagViewHolder(View itemView, View.OnClickListener onItemClick, View.OnClickListener onOptionClick, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imvTagOptions.setOnClickListener(onOptionClick);
            imvTagOptions.setTag(this);
            boxTag.setOnClickListener(onItemClick);
            boxTag.setTag(this);
            scEnable.setOnCheckedChangeListener(onCheckedChangeListener);
            scEnable.setTag(this);

        }
    }

    private View.OnClickListener mOnItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallback) {
                TagViewHolder viewHolder = (TagViewHolder) v.getTag();
                mCallback.onItemSelected(viewHolder.tagModel);
            }
        }
    };

    private View.OnClickListener mOnOptionClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallback) {
                TagViewHolder viewHolder = (TagViewHolder) v.getTag();
                mCallback.onOptionSelected(viewHolder.tagModel);
            }
        }
    };

    /**
     * Writing the new state into the model and calling the callback both happen only when a
     * callback is set, so with no callback the model is left unchanged.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = (buttonView, isChecked) -> {
        if (null != mCallback) {
            TagViewHolder viewHolder = (TagViewHolder) buttonView.getTag();
            viewHolder.tagModel.setEnabled(isChecked);
            mCallback.onCheckedChangeListener(viewHolder.tagModel);
        }
    };

    /**
     * Turns Calendar day numbers into the matching day strings in ascending order, joined with no
     * separator; a null or empty list gives "". The list passed in is sorted in place. Example:
     * [6, 2] sorts to [2, 6], which are MONDAY and FRIDAY, so the result is the mon_txt string
     * followed by the fri_txt string. SUNDAY is 1, so it comes first when present. Numbers outside
     * the seven day constants add nothing.
     */
    private String getWeeklyDays(List<Integer> weekdays) {
        StringBuilder builder = new StringBuilder();
        if (weekdays != null && !weekdays.isEmpty()) {
            Collections.sort(weekdays, (o1, o2) -> (o1 > o2 ? 1 : (o1 < o2 ? -1 : 0)));

            for (Integer weekday : weekdays) {
                switch (weekday) {
                    case Calendar.MONDAY:
                        builder.append(mContext.getString(R.string.mon_txt));
                        break;
                    case Calendar.TUESDAY:
                        builder.append(mContext.getString(R.string.tue_txt));
                        break;
                    case Calendar.WEDNESDAY:
                        builder.append(mContext.getString(R.string.web_txt));
                        break;
                    case Calendar.THURSDAY:
                        builder.append(mContext.getString(R.string.thu_txt));
                        break;
                    case Calendar.FRIDAY:
                        builder.append(mContext.getString(R.string.fri_txt));
                        break;
                    case Calendar.SATURDAY:
                        builder.append(mContext.getString(R.string.sat_txt));
                        break;
                    case Calendar.SUNDAY:
                        builder.append(mContext.getString(R.string.sun_txt));
                        break;
                }
            }
        }

        return builder.toString();
    }
}
