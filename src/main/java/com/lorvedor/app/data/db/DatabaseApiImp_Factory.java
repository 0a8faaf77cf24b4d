package com.lorvedor.app.data.db;

import dagger.internal.Factory;

/**
 * One shared factory INSTANCE serves every request, but get() still builds a new DatabaseApiImp
 * each call.
 */
public enum DatabaseApiImp_Factory implements Factory<DatabaseApiImp> {
    INSTANCE;

    @Override
    public DatabaseApiImp get() {
        return new DatabaseApiImp();
    }

    public static Factory<DatabaseApiImp> create() {
        return INSTANCE;
    }
}
