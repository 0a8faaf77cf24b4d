/*
 * Contract for fetching the list of MoreModel entries as an rx Observable.
 */
package com.lorvedor.app.data.net;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public interface RestApi {
    Observable<List<MoreModel>> getMoreApp();
}
