package com.lorvedor.app.data.file;

import dagger.internal.Factory;

/**
 * One shared factory INSTANCE serves every request, but get() still builds a new JsonSerializer each
 * call.
 */
public enum JsonSerializer_Factory implements Factory<JsonSerializer> {
    INSTANCE;

    @Override
    public JsonSerializer get() {
        return new JsonSerializer();
    }

    public static Factory<JsonSerializer> create() {
        return INSTANCE;
    }
}
