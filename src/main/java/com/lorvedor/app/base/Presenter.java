/*
 * Contract for presenters bound to a LoadDataView, with lifecycle hooks.
 */
package com.lorvedor.app.base;

import android.support.annotation.NonNull;

public interface Presenter<T extends LoadDataView> {
    void setView(@NonNull T view);

    void resume();

    void pause();

    void destroy();
}
