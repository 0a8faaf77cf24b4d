/*
 * Stand-in for Google Play services' GoogleAuthUtil (play-services-auth), which is not served here.
 * Only the members google-api-client-android's GoogleAccountCredential calls.
 */
package com.google.android.gms.auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Hands out OAuth2 access tokens. There is no Google sign-in here: the token is derived from the
 * account name and scope (no key, nothing secret).
 */
public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    /**
     * "standin." followed by the URL-safe Base64 of "accountName scope". A missing account name
     * throws GoogleAuthException.
     */
    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        if (TextUtils.isEmpty(accountName)) {
            throw new GoogleAuthException("No account selected");
        }
        byte[] bytes = (accountName + " " + scope).getBytes(Charset.forName("UTF-8"));
        return "standin." + Base64.encodeToString(bytes,
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Tokens are derived, not stored, so there is nothing to invalidate.
     */
    public static void invalidateToken(Context context, String token) {
    }
}
