/*
 * Part of the stand-in for Google Play services' awareness API (play-services-awareness), which is
 * not served here: it does what Google Play services does for fences, in this process.
 */
package com.google.android.gms.awareness.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registered fences. A fence sends its PendingIntent with its state when it is added and
 * again each time setDetectedActivity changes its state.
 */
public final class FenceRegistry {
    private static final String TAG = "FenceRegistry";
    private static final FenceRegistry INSTANCE = new FenceRegistry();

    private final Map<String, Registered> mFences = new LinkedHashMap<>();
    private int mDetectedActivity = DetectedActivityFence.UNKNOWN;
    private Context mContext;

    private FenceRegistry() {
    }

    public static FenceRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Fails with API_NOT_CONNECTED when the client is not connected; otherwise applies the adds
     * and removes in order.
     */
    public synchronized PendingResult<Status> updateFences(GoogleApiClient client,
                                                           FenceUpdateRequest request) {
        if (!client.isConnected()) {
            return new PendingResult<>(new Status(Status.API_NOT_CONNECTED, "Not connected"));
        }
        mContext = client.getContext();
        for (FenceUpdateRequest.Operation operation : request.mOperations) {
            if (operation.fence == null) {
                mFences.remove(operation.key);
            } else {
                Registered registered = new Registered(operation.key, operation.fence,
                        operation.pendingIntent);
                mFences.put(operation.key, registered);
                registered.update(mContext, mDetectedActivity, true);
            }
        }
        return new PendingResult<>(new Status(Status.SUCCESS));
    }

    /**
     * See Awareness.setDetectedActivity.
     */
    public synchronized void setDetectedActivity(int activityType) {
        mDetectedActivity = activityType;
        List<Registered> fences = new ArrayList<>(mFences.values());
        for (Registered registered : fences) {
            registered.update(mContext, activityType, false);
        }
    }

    private static final class Registered {
        final String key;
        final AwarenessFence fence;
        final PendingIntent pendingIntent;
        int state = FenceState.UNKNOWN;

        Registered(String key, AwarenessFence fence, PendingIntent pendingIntent) {
            this.key = key;
            this.fence = fence;
            this.pendingIntent = pendingIntent;
        }

        /**
         * Sends the state when it changed, or always when force is set.
         */
        void update(Context context, int detectedActivity, boolean force) {
            int newState = fence.evaluate(detectedActivity);
            if (!force && newState == state) {
                return;
            }
            state = newState;
            try {
                pendingIntent.send(context, 0, FenceState.toIntent(key, newState));
            } catch (PendingIntent.CanceledException e) {
                Log.w(TAG, "Fence " + key + " has a cancelled PendingIntent", e);
            }
        }
    }
}
