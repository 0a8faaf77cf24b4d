package com.lorvedor.app.data.file;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link JsonSerializer} serializes objects to json strings and deserializes json strings back to objects.
 */

@Singleton
public class JsonSerializer {

    private final Gson gson = new Gson();

    @Inject
    public JsonSerializer() {
    }

    /**
     * Passing the Type keeps generic details such as List<MoreModel> that the runtime class of src
     * would lose.
     */
    public String serialize(Object src, Type targetClazz) {
        return gson.toJson(src, targetClazz);
    }

    /**
     * Malformed JSON makes Gson throw an unchecked exception.
     */
    public Object deserialize(String value, Type targetClazz) {
        return gson.fromJson(value, targetClazz);
    }
}
