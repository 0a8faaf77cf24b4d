/*
 * Dagger factory that returns a new TagEntityDataMapper on every get() call; the single enum
 * INSTANCE serves as the factory.
 */
package com.lorvedor.app.data.entity.mapper;

import dagger.internal.Factory;

public enum TagEntityDataMapper_Factory implements Factory<TagEntityDataMapper> {
    INSTANCE;

    @Override public TagEntityDataMapper get() {
        return new TagEntityDataMapper();
    }

    public static Factory<TagEntityDataMapper> create() {
        return INSTANCE;
    }
}
