/*
 * Stand-in for Google Play services' FenceUpdateRequest (play-services-awareness), which is not
 * served here.
 */
package com.google.android.gms.awareness.fence;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fences to add and remove, applied in the order they were put in the builder.
 */
public final class FenceUpdateRequest {
    final List<Operation> mOperations;

    private FenceUpdateRequest(List<Operation> operations) {
        mOperations = operations;
    }

    /**
     * An add (fence and intent set) or a remove (both null) for one key.
     */
    static final class Operation {
        final String key;
        final AwarenessFence fence;
        final PendingIntent pendingIntent;

        Operation(String key, AwarenessFence fence, PendingIntent pendingIntent) {
            this.key = key;
            this.fence = fence;
            this.pendingIntent = pendingIntent;
        }
    }

    public static final class Builder {
        private final List<Operation> mOperations = new ArrayList<>();

        /**
         * Registers the fence under fenceKey, replacing a fence already under it; its state
         * changes are sent through pendingIntent.
         */
        public Builder addFence(String fenceKey, AwarenessFence fence, PendingIntent pendingIntent) {
            mOperations.add(new Operation(fenceKey, fence, pendingIntent));
            return this;
        }

        public Builder removeFence(String fenceKey) {
            mOperations.add(new Operation(fenceKey, null, null));
            return this;
        }

        public FenceUpdateRequest build() {
            return new FenceUpdateRequest(new ArrayList<>(mOperations));
        }
    }
}
