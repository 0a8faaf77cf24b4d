/*
 * RecyclerView adapter that shows MoreModel items as rows with a title, a description and a logo
 * loaded through Universal Image Loader, and reports row taps to a Callback. Each ViewHolder
 * stores the model it was last bound to and tags its clickable box with itself. That lets the
 * single shared click listener recover the holder from the tapped view and pass its model on. The
 * whole list is replaced through notifyDataSetChanged(List), which also refreshes every row.
 */
package com.lorvedor.app.feature.more.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.MoreModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {
    Callback mCallback;
    /**
     * Starts empty, but notifyDataSetChanged(List) can set it to null, which getItemCount counts
     * as zero items.
     */
    List<MoreModel> mItems = new ArrayList<>();

    public MoreAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more, parent, false);
        return new ViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoreModel moreModel = mItems.get(position);

        holder.mMoreModel = moreModel;
        holder.mTitleText.setText(moreModel.getName());
        holder.mDescriptionText.setText(moreModel.getDescription());

        ImageLoader.getInstance().displayImage(moreModel.getImage(), holder.mLogoImage);
    }

    @Override
    public int getItemCount() {
        if (mItems == null) {
            return 0;
        }

        return mItems.size();
    }

    public void notifyDataSetChanged(List<MoreModel> moreModels) {
        // Stores the caller's list itself.
        mItems = moreModels;
        notifyDataSetChanged();
    }

    View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // With a null callback, taps do nothing.
            if (mCallback != null) {
                mCallback.onItemClick(holder.mMoreModel);
            }
        }
    };

    public interface Callback {
        void onItemClick(MoreModel moreModel);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.boxMore)
        public View mMoreView;

        @BindView(R.id.tvTitle)
        public TextView mTitleText;

        @BindView(R.id.tvDescription)
        public TextView mDescriptionText;

        @BindView(R.id.imvLogo)
        public ImageView mLogoImage;

        public MoreModel mMoreModel;

        public ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMoreView.setOnClickListener(onClickListener);
            // Tagging the box with its holder lets the shared listener find mMoreModel for the
            // tapped row.
            mMoreView.setTag(this);
        }
    }
}
