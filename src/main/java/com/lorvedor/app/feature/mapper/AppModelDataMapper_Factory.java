/*
 * Dagger factory held as a single enum constant; each get() call builds a new AppModelDataMapper.
 */
package com.lorvedor.app.feature.mapper;

import dagger.internal.Factory;

public enum AppModelDataMapper_Factory implements Factory<AppModelDataMapper> {
    INSTANCE;

    @Override
    public AppModelDataMapper get() {
        return new AppModelDataMapper();
    }

    public static Factory<AppModelDataMapper> create() {
        return INSTANCE;
    }
}
