/*
 * Implements the tag-keyed store on top of FileManager and JsonSerializer. An object write
 * serializes the value to JSON and saves the string, and an object read reverses that. Each read
 * and write is deferred: it runs only when the returned Observable is subscribed, on whatever
 * thread subscribes, since no scheduler is applied here. Eviction and existence checks go straight
 * to FileManager at call time.
 */
package com.lorvedor.app.data.file;

import android.content.Context;

import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.exception.DataCorruptionException;

import java.io.File;
import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * Everything is stored as strings in one SharedPreferences file named "Preference", one key per
 * tag built by buildKey.
 */
@Singleton
public class FileDataSourceImpl implements FileDataSource {

    private final Context context;
    private final JsonSerializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    public FileDataSourceImpl(Context context, JsonSerializer serializer, FileManager fileManager,
                              ThreadExecutor threadExecutor) {

        // Rejects null collaborators up front, so no later call needs to check them.
        if (context == null || serializer == null || fileManager == null || threadExecutor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeps the application context rather than the one passed in, so this singleton does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
    }

    /**
     * synchronized only guards building the Observable; the lambda body runs later, on subscribe,
     * outside that lock.
     */
    @Override
    synchronized public Observable<Object> get(final String tag, final Type dataType) {
        return Observable.create(subscriber -> {
            String key = buildKey(tag);
            String data = fileManager.getStringFromPreferences(this.context, "Preference", key);
            // A missing key emits a null item followed by completion rather than an error, so
            // subscribers must accept null.
            if (data != null) {
                Object local = serializer.deserialize(data, dataType);
                subscriber.onNext(local);
            } else {
                subscriber.onNext(null);
            }
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<String> get(final String tag) {

        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String key = buildKey(tag);
                String data = fileManager.getStringFromPreferences(FileDataSourceImpl.this.context, "Preference", key);
                // Unlike the object read, the raw string is trimmed of surrounding whitespace; a
                // missing key still emits null.
                subscriber.onNext(data == null ? null : data.trim());
                subscriber.onCompleted();
            }
        });
    }

    @Override
    synchronized public Observable<Boolean> put(String tag, Object object, Type targetClassType) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // A serialization failure, such as a Gson error, is reported as
                // DataCorruptionException, and the original exception is not passed on.
                try {
                    String key = buildKey(tag);
                    String data = serializer.serialize(object, targetClassType);
                    fileManager.writeToPreferences(FileDataSourceImpl.this.context, "Preference", key, data);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    @Override
    public Observable<Boolean> put(final String tag, final String data) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    String key = buildKey(tag);
                    // The string is stored untrimmed; only get(tag) trims on the way out.
                    fileManager.writeToPreferences(FileDataSourceImpl.this.context, "Preference", key, data);
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    subscriber.onError(new DataCorruptionException());
                }
            }
        });
    }

    @Override
    public void evictFile(final String tag) {
        String key = buildKey(tag);
        this.fileManager.evict(this.context, "Preference", key);
    }

    @Override
    public boolean isFileExist(String tag) {
        String key = buildKey(tag);
        return this.fileManager.exists(this.context, "Preference", key);
    }

    /**
     * For example, tag "abc" yields "Preference/key_abc" where File.separator is "/".
     */
    private String buildKey(String tag) {
        return String.format("%s%s%s%s", "Preference", File.separator, "key_", tag);
    }
}
