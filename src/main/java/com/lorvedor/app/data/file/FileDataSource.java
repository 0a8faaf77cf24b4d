/*
 * Contract for tag-keyed storage: object and string reads and writes return rx Observables, while
 * eviction and existence checks run synchronously.
 */
package com.lorvedor.app.data.file;

import java.lang.reflect.Type;

import rx.Observable;

public interface FileDataSource {
    Observable<Object> get(String tag, Type dataType);
    Observable<String> get(String tag);
    Observable<Boolean> put(String tag, Object object, Type targetClassType);
    Observable<Boolean> put(String tag, String data);
    void evictFile(String tag);
    boolean isFileExist(String tag);
}
