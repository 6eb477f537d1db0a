/*
 * Works out request URLs and shares one OkHttp client and one header set for ApiRequest: init sets
 * the base address, buildUrl joins a path onto it, and headers and getHttpClient are read on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

/** The app server's address and the HTTP client that reaches it. */
public class ApiClient {
    /** The setting that names the server when the preferences hold no address. */
    public static final String URL_PROPERTY = "standin.url";

    private static String baseUrl;
    private static OkHttpClient httpClient;

    public static void init(String url) {
        // Null or empty clears the address, so base falls back to the system property.
        baseUrl = TextUtils.isEmpty(url) ? null : url;
    }

    private static String base() {
        String base = baseUrl != null ? baseUrl : System.getProperty(URL_PROPERTY, "");
        // One trailing slash is cut so the join has one slash: base host/ and path v1/x give
        // host/v1/x; with no address and no property the URL is just /v1/x.
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public static String buildUrl(String path) {
        return base() + "/" + path;
    }

    public static JSONObject getRequestHeaders(Context context) {
        JSONObject headers = new JSONObject();
        try {
            headers.put("Accept", "application/json");
        } catch (JSONException ignored) {
        }
        return headers;
    }

    static Headers headers() {
        JSONObject json = getRequestHeaders(null);
        Headers.Builder builder = new Headers.Builder();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            builder.add(key, json.optString(key));
        }
        return builder.build();
    }

    /**
     * Synchronized so threads racing on first use still share one client, with a 15 s connect
     * timeout and a 30 s read timeout.
     */
    static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }
}
