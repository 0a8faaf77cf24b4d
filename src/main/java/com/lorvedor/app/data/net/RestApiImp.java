/*
 * Fetches a JSON list of MoreModel entries when subscribed. It checks connectivity through
 * RestfulResource, picks a file by device language, downloads it with ApiConnection and parses it
 * with Gson.
 */
package com.lorvedor.app.data.net;

import android.content.Context;

import com.lorvedor.app.data.file.FileDataSource;
import com.lorvedor.app.exception.NoInternetException;
import com.lorvedor.app.model.MoreModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RestApiImp extends RestfulResource implements RestApi {

    /**
     * System property with the address the list files are read from (ending in "/"); the
     * downloads server when unset.
     */
    public static final String MORE_APP_URL = "moreapp.url";

    @Inject
    public RestApiImp(Context context, FileDataSource fileDataSource) {
        super(context, fileDataSource);
    }

    @Override
    public Observable<List<MoreModel>> getMoreApp() {
        return Observable.create(new Observable.OnSubscribe<List<MoreModel>>() {
            @Override
            public void call(Subscriber<? super List<MoreModel>> subscriber) {
                // With no connection, NoInternetException is emitted and no request is attempted.
                if (isThereInternetConnection()) {
                    try {
                        Locale current = Locale.getDefault();
                        String url = System.getProperty(MORE_APP_URL, "https://downloads.example/apps/");
                        // The comparison ignores case. For example, language "vi" with the
                        // property unset gives the base address plus "vi_google_play.json"; every
                        // other language gets "en_google_play.json".
                        if (current.getLanguage().equalsIgnoreCase("vi")) {
                            url += "vi_google_play.json";
                        } else {
                            url += "en_google_play.json";
                        }
                        ApiConnection connection = ApiConnection.createConnection(url);
                        String response = connection.doGetRequestForBody();
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<MoreModel>>() {
                        }.getType();
                        // Gson returns null for an empty or null body, so the subscriber may
                        // receive a null list.
                        List<MoreModel> result = gson.fromJson(response, listType);
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        subscriber.onError(ex);
                    }
                } else {
                    subscriber.onError(new NoInternetException());
                }
            }
        });
    }
}
