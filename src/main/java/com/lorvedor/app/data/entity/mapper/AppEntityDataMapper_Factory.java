/*
 * Dagger factory that returns a new AppEntityDataMapper on each get() call; the enum's single
 * INSTANCE is the factory itself.
 */
package com.lorvedor.app.data.entity.mapper;

import dagger.internal.Factory;

public enum AppEntityDataMapper_Factory implements Factory<AppEntityDataMapper> {
    INSTANCE;

    @Override
    public AppEntityDataMapper get() {
        return new AppEntityDataMapper();
    }

    public static Factory<AppEntityDataMapper> create() {
        return INSTANCE;
    }
}
