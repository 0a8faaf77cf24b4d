/*
 * Dagger factory held as a single enum constant; each get() call builds a new TagModelDataMapper.
 */
package com.lorvedor.app.feature.mapper;

import dagger.internal.Factory;

public enum TagModelDataMapper_Factory implements Factory<TagModelDataMapper> {
    INSTANCE;

    @Override
    public TagModelDataMapper get() {
        return new TagModelDataMapper();
    }

    public static Factory<TagModelDataMapper> create() {
        return INSTANCE;
    }
}
