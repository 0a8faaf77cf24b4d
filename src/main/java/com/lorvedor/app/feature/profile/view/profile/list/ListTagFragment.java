/*
 * Shows the tag list and drives driving mode. onResume asks ListTagPresenter for the tags and the
 * drive profile, and the presenter answers through TagListView with renderTagList,
 * showCreateTagView or showVehicleMode. Row taps, option sheet items and switch toggles arrive
 * through TagAdapter.Callback and go to the presenter or out as EditTagEvent on the default
 * EventBus. When vehicle mode is on, it posts a notification and registers FenceReceiver plus an
 * Awareness in-vehicle fence sharing one broadcast action, and the receiver writes the detected
 * state to PreferenceUtil. Mode off or onDestroy removes them, and the one GoogleApiClient built
 * in initDefaultData serves every fence request.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.EditTagEvent;
import com.lorvedor.app.feature.profile.presenter.ListTagPresenter;
import com.lorvedor.app.feature.profile.presenter.view.TagListView;
import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.drive.ProfileDriveActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.Log;
import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.lorvedor.app.view.recyclerview.SimpleDividerItemDecoration;
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.DetectedActivityFence;
import com.google.android.gms.awareness.fence.FenceState;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ListTagFragment extends BaseFragment implements TagListView, TagAdapter.Callback {

    /**
     * Set in setUpDagger from the host activity's TagComponent.
     */
    @Inject
    ListTagPresenter mPresenter;
    TagAdapter mAdapter;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;

    PreferenceUtil mPreferenceUtil;
    //driving mode
    boolean mEnableDriveMode;

    GoogleApiClient mGoogleApiClient;
    /**
     * Non-null only while the vehicle fence is set up; showVehicleMode's off branch checks it to
     * decide whether there is a fence and receiver to remove.
     */
    PendingIntent mPendingIntent;
    /**
     * The same action is used for the broadcast Intent and the receiver's IntentFilter, which is
     * how fence broadcasts reach FenceReceiver.
     */
    private final String FENCE_RECEIVER_ACTION = "com.roxwin.magicsmsproFENCE_RECEIVER_ACTION";
    /**
     * Key under which the fence is added and later removed; FenceState reports it back in the
     * receiver.
     */
    private final String IN_VEHICLE_FENCE = "InVehicleFence";
    FenceReceiver mFenceReceiver;

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPreferenceUtil = PreferenceUtil.getInstance(getContext());
        //driving mode
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(Awareness.API)
                .build();
        // connect() returns before the connection completes; the fence requests made later go
        // through this client.
        mGoogleApiClient.connect();
        // One receiver instance serves both register and unregister, since unregisterReceiver must
        // get the exact object that was registered.
        mFenceReceiver = new FenceReceiver();
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new TagAdapter(getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.recycler_divider));
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.LIST_TAG);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so changes made in screens opened from here show on
        // return.
        mPresenter.getTagList();
        //drive
        mPresenter.getProfileDrive();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clean up.
        try {
            // Kept in a try block because unregisterReceiver throws IllegalArgumentException when
            // the receiver was never registered, as when vehicle mode was never turned on.
            unregisterFence(IN_VEHICLE_FENCE);
            getContext().unregisterReceiver(mFenceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mGoogleApiClient != null) {
            // Disconnects only after the removal request above has been issued on this client.
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tag_list;
    }

    @Override
    protected void setUpDagger() {
        // Needs a host activity implementing HasComponent<TagComponent>, such as ListTagActivity;
        // the presenter gets its view right after injection.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This fragment only posts events; ListTagActivity is the one that handles EditTagEvent.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        MessageDialog.newInstance(getActivity(), errorMessage, null, false, null).show();
    }

    @OnClick(R.id.fab)
    public void onAddClick() {
        // The presenter decides what follows, for example calling back showCreateTagView.
        mPresenter.createTag();
    }

    @OnClick(R.id.txtTopRight)
    public void onTopClick() {
        Intent intent = ProfileDriveActivity.getCallingIntent(getContext());
        startActivity(intent);
    }

    @Override
    public void renderTagList(List<TagModel> tags) {
        // A null list is treated as empty, so the adapter never receives null and the empty view
        // shows.
        if (tags == null) {
            tags = new ArrayList<>();
        }

        if (tags.isEmpty()) {
            showHideEmptyView(true);
        } else {
            showHideEmptyView(false);
        }
        mAdapter.notifyDataSetChanged(tags);
    }

    @Override
    public void showCreateTagView() {
        Intent intent = CreateTagActivity.getCallingIntent(getActivity());
        startActivity(intent);
    }

    public void showHideEmptyView(boolean isShow) {
        mEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doOnBack() {
        // The toolbar is reset only when the host is ListTagActivity; with any other host only the
        // reload below runs.
        if (getActivity() instanceof ListTagActivity) {
            ((ListTagActivity)getActivity()).setUpToolBarForDefault();
        }
        // The list shows again under closed search results, which may have changed tags.
        mPresenter.getTagList();
    }

    public void showConfirmDeleteTag(final TagModel tagModel) {
        ConfirmDialog.newInstance(getActivity(),
                getString(R.string.dnd_label_delete_profile),
                null, null, false, new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                // Only "yes" removes the tag; "no" does nothing.
                mPresenter.removeTag(tagModel);
            }

            @Override
            public void onClickNo() {

            }
        }).show();
    }

    @Override
    public void onOptionSelected(TagModel tag) {
        showOptionDialog(tag);
    }

    @Override
    public void onItemSelected(TagModel tag) {
        // The interstitial is requested before the edit event is posted, here and in
        // onCheckedChangeListener.
        getBaseActivity().showInterstitialAd();
        EventBus.getDefault().post(new EditTagEvent(tag));
    }

    @Override
    public void onCheckedChangeListener(TagModel tag) {
        getBaseActivity().showInterstitialAd();
        // The switch change is saved through the presenter.
        mPresenter.updateTag(tag);
    }

    private void showOptionDialog(final TagModel tagModel) {
        final BottomSheetDialog tagOptionDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_tag_option, null);
        // Each sheet item runs its action and then dismisses the sheet; edit posts the same
        // EditTagEvent as a row tap.
        view.findViewById(R.id.tv_schedule)
                .setOnClickListener(v -> {
                    mPresenter.createScheduleEventFromTag(tagModel);
                    tagOptionDialog.dismiss();
                });
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
                    EventBus.getDefault().post(new EditTagEvent(tagModel));
                    tagOptionDialog.dismiss();
                });
        view.findViewById(R.id.tv_remove).setOnClickListener(v -> {
                    showConfirmDeleteTag(tagModel);
                    tagOptionDialog.dismiss();
                });

        tagOptionDialog.setContentView(view);
        if (!tagOptionDialog.isShowing()) {
            tagOptionDialog.show();
        }
    }



    //drive
    @Override
    public void showVehicleMode(boolean isModeVehicle) {
        mEnableDriveMode = isModeVehicle;
        if (isModeVehicle) {
                showNotification(getContext());
                // The broadcast intent to invoke when a fence changes state.
                Intent broadcastIntent = new Intent(FENCE_RECEIVER_ACTION);
                // Must exist before registerFence, which attaches this PendingIntent to the fence.
                mPendingIntent = PendingIntent.getBroadcast(getContext(), 0, broadcastIntent, 0);
                // Register the broadcast receiver to receive status updates.
                getContext().registerReceiver(mFenceReceiver, new IntentFilter(FENCE_RECEIVER_ACTION));
                // Create a fence.
                registerFence(DetectedActivityFence.IN_VEHICLE, IN_VEHICLE_FENCE);
            }
        else {
            // Turning the mode off clears the preference and the notification, and removes the
            // fence and its receiver when the mode had set them up.
            mPreferenceUtil.setInVehicleMode(false);
            // Cancels by the same id that showNotification posted with.
            hideNotification(getContext());
            // A non-null mPendingIntent means the on branch ran, so the receiver is only
            // unregistered after it was registered.
            if (mPendingIntent != null) {
                unregisterFence(IN_VEHICLE_FENCE);
                getContext().unregisterReceiver(mFenceReceiver);
                // Cleared so a repeated off call skips removal.
                mPendingIntent = null;
            }
        }
    }

    //fence
    public class FenceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the fence key and state from the broadcast intent.
            FenceState fenceState = FenceState.extract(intent);

            // TRUE and FALSE are written to the preference; UNKNOWN leaves the stored value
            // unchanged.
            switch (fenceState.getCurrentState()) {
                case FenceState.TRUE:
                    Log.i(fenceState.getFenceKey(), "Active");
                    mPreferenceUtil.setInVehicleMode(true);
                    break;
                case FenceState.FALSE:
                    Log.i(fenceState.getFenceKey(), "Not Active");
                    mPreferenceUtil.setInVehicleMode(false);
                    break;
                case FenceState.UNKNOWN:
                    break;
            }
        }
    }

    private void registerFence(int fenceType, String fenceKey) {
        // during(IN_VEHICLE) is true while the detected activity is being in a vehicle.
        AwarenessFence fence = DetectedActivityFence.during(fenceType);
        // The result arrives asynchronously and is only logged; a failed registration leaves
        // vehicle mode on with no fence.
        Awareness.FenceApi.updateFences(
                mGoogleApiClient,
                new FenceUpdateRequest.Builder()
                        .addFence(fenceKey, fence, mPendingIntent)
                        .build())
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            Log.i(getClass().getSimpleName(), "Successfully registered.");
                        } else {
                            Log.e(getClass().getSimpleName(), "Could not be registered: " + status);
                        }
                    }
                });
    }

    protected void unregisterFence(final String fenceKey) {
        // Removes by key alone, and the outcome is only logged.
        Awareness.FenceApi.updateFences(
                mGoogleApiClient,
                new FenceUpdateRequest.Builder()
                        .removeFence(fenceKey)
                        .build()).setResultCallback(new ResultCallbacks<Status>() {
            @Override
            public void onSuccess(@NonNull Status status) {
                Log.i(getClass().getSimpleName(), "Fence " + fenceKey + " successfully removed.");
            }

            @Override
            public void onFailure(@NonNull Status status) {
                Log.i(getClass().getSimpleName(), "Fence " + fenceKey + " could NOT be removed.");
            }
        });
    }

    public void showNotification(Context act) {
        NotificationManager mNM = (NotificationManager) act
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notif = makeNotification(act, getString(R.string.in_driving_mode_title), getString(R.string.you_will_not_receive_notify_when_you_are_driving)).build();

        // Shares this id with hideNotification so cancel removes it; notifying again with the same
        // id replaces the earlier notification.
        final int id = 888;
        // getSystemService may return null, so nothing is posted in that case.
        if (mNM != null) {
            mNM.notify(id, notif);
        }
    }


    public void hideNotification(Context act) {
        NotificationManager mNM = (NotificationManager) act
                .getSystemService(Context.NOTIFICATION_SERVICE);
        final int id = 888;
        if (mNM != null) {
            mNM.cancel(id);
        }
    }

    public NotificationCompat.Builder makeNotification(Context act, String title,
                                                       String content) {
        NotificationCompat.Builder notiBuilder;
        int icon_app = R.mipmap.ic_launcher;
        int icon_small = R.drawable.ic_notification;
        long when = System.currentTimeMillis();

        Intent intent = new Intent(act, ListTagActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing ListTagActivity to the front instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras.
        PendingIntent pendIntent = PendingIntent.getActivity(act, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        notiBuilder = new NotificationCompat.Builder(act);
        // setPriority is applied only on Jelly Bean and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notiBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        // BigTextStyle shows the full content text when the notification is expanded.
        notiBuilder.setStyle(new NotificationCompat.BigTextStyle(notiBuilder).bigText(content)
                .setBigContentTitle(title));
        //add icon

        notiBuilder.setSmallIcon(icon_small)
                .setLargeIcon(BitmapFactory.decodeResource(act.getResources(), icon_app))
                .setWhen(when).setAutoCancel(true).setContentTitle(title)
                .setContentText(content);

        // Tapping opens the list, and setAutoCancel removes the notification on that tap.
        notiBuilder.setContentIntent(pendIntent);
        return notiBuilder;
    }
}
