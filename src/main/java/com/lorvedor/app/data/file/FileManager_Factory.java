package com.lorvedor.app.data.file;

import dagger.internal.Factory;

/**
 * One shared factory INSTANCE serves every request, but get() still builds a new FileManager each
 * call.
 */
public enum FileManager_Factory implements Factory<FileManager> {
    INSTANCE;

    @Override
    public FileManager get() {
        return new FileManager();
    }

    public static Factory<FileManager> create() {
        return INSTANCE;
    }
}
