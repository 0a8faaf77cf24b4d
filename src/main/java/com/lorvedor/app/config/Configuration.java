/*
 * Holds HTTP header names and values and connection timeouts. MEDIA_TYPE_VALUE_JSON is parsed with
 * OkHttp once, from the UTF-8 JSON content type, when the class loads.
 */
package com.lorvedor.app.config;

import okhttp3.MediaType;

public class Configuration {
    public static final String CONTENT_TYPE_LABEL = "Content-Type";
    public static final String CONTENT_AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE_VALUE_JSON = "application/json";
    public static final String CONTENT_TYPE_VALUE_JSON_UTF8 = "application/json; charset=utf-8";
    public static final String CONTENT_TYPE_VALUE_URL_ENCODED = "application/x-www-form-urlencoded";

    public static final String ACCEPT_ENCODING_LABEL = "Accept-Encoding";
    public static final String ACCEPT_ENCODING_VALUE = "gzip";
    public static final String CONTENT_TYPE_ENCODING_LABEL = "Content-Encoding";

    // Okhttp Request Label
    public static final MediaType MEDIA_TYPE_VALUE_JSON = MediaType.parse(CONTENT_TYPE_VALUE_JSON_UTF8);

    // Okhttp Configuration
    public static final int CONNECTION_TIMEOUT = 60 * 1000;  //millisecond
    /**
     * Both timeouts are 60 * 1000 = 60,000 milliseconds, that is 60 seconds, stored as int values
     * in milliseconds.
     */
    public static final int HTTP_READ_TIMEOUT = 60 * 1000;  //millisecond
}
