package com.google.android.gms.awareness;

import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/*
 * Stand-in for Google Play services' Awareness FenceApi (play-services-awareness), which is not
 * served here.
 */

/**
 * Adds and removes fences.
 */
public interface FenceApi {
    PendingResult<Status> updateFences(GoogleApiClient client, FenceUpdateRequest request);
}
