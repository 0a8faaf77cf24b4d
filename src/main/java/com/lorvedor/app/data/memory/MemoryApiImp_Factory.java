/*
 * Single-element enum Dagger factory: create returns the shared INSTANCE, and each get builds a
 * new MemoryApiImp.
 */
package com.lorvedor.app.data.memory;

import dagger.internal.Factory;

public enum MemoryApiImp_Factory implements Factory<MemoryApiImp> {
    INSTANCE;

    @Override
    public MemoryApiImp get() {
        return new MemoryApiImp();
    }

    public static Factory<MemoryApiImp> create() {
        return INSTANCE;
    }
}
