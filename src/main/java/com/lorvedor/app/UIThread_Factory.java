package com.lorvedor.app;

import dagger.internal.Factory;

/**
 * Enum-based factory with no state. Every get() call returns a new UIThread; the component caches
 * it.
 */
public enum UIThread_Factory implements Factory<UIThread> {
    INSTANCE;

    @Override
    public UIThread get() {
        return new UIThread();
    }

    public static Factory<UIThread> create() {
        return INSTANCE;
    }
}
