/*
 * Requests are made with create and addParam, then execute posts a JSON body using the shared
 * client and headers from ApiClient. OkHttp runs the call on its own thread; onResponse reads the
 * body and hands it to deliver, which checks the HTTP status and the envelope code, picks the
 * decode type from the callback's class by reflection and decodes the data. Each outcome is posted
 * through a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telravik.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A JSON POST to the app server. The reply is the envelope {code, msg, data}: code 0 hands data, decoded into
 * the callback's type, to onSuccess; any other code, an HTTP error or an unreadable reply goes to onFailure.
 * Both callbacks run on the main thread.
 */
public class ApiRequest {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /**
     * The code for a transport failure or a reply that can't be read, apart from HTTP statuses and
     * the server's own codes.
     */
    private static final String ERROR_CODE = "-1";

    private final String url;
    private final JSONObject params = new JSONObject();

    private ApiRequest(String url) {
        this.url = url;
    }

    public static ApiRequest create(String url) {
        return new ApiRequest(url);
    }

    public ApiRequest addParam(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // org.json refuses values such as NaN or infinite doubles, and the error is rethrown
            // unchecked at the addParam call.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public <T> void execute(IResponse<T> callback) {
        execute(new JsonBody(params), callback);
    }

    public <T> void execute(JsonBody body, IResponse<T> callback) {
        Request request = new Request.Builder()
                .url(url)
                .headers(ApiClient.headers())
                .post(RequestBody.create(body.toString(), JSON_TYPE))
                .build();
        ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, ERROR_CODE, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    deliver(callback, response, text);
                } catch (IOException | RuntimeException e) {
                    fail(callback, ERROR_CODE, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(IResponse<T> callback, Response response, String text) {
        JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
        // The message is read before the status check so an HTTP error still carries the server's
        // msg; a body that is not JSON throws first, so it reports -1, not the status.
        String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
        if (!response.isSuccessful()) {
            fail(callback, String.valueOf(response.code()), msg);
            return;
        }
        int code = envelope.get("code").getAsInt();
        if (code != 0) {
            fail(callback, String.valueOf(code), msg);
            return;
        }
        Type type = resultType(callback.getClass());
        // For IResponse<Foo> where Foo declares code and data fields, Foo gets the whole envelope;
        // any other type gets only data.
        JsonElement data = isEnvelope(type) ? envelope : envelope.get("data");
        Object result;
        if (data == null || data.isJsonNull()) {
            result = null;
        } else if (type == String.class) {
            result = data.isJsonPrimitive() ? data.getAsString() : data.toString();
        } else {
            result = GSON.fromJson(data, type);
        }
        T value = (T) result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(value));
    }

    private static void fail(IResponse<?> callback, String code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(code, msg));
    }

    /** The T of IResponse<T>; for a raw IResponse, the type of the callback's own one-argument onSuccess. */
    private static Type resultType(Class<?> type) {
        // Climbs from the callback's class through its superclasses: an anonymous new
        // IResponse<User>() gives User, while a type variable such as T gives Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
            // Bridge methods and onSuccess(Object) are skipped, so a raw callback declaring
            // onSuccess(User) decodes as User.
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("onSuccess") && !m.isBridge() && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0] != Object.class) {
                    return m.getParameterTypes()[0];
                }
            }
        }
        return Object.class;
    }

    /** A bean that holds the envelope's own code and data takes the whole reply. */
    private static boolean isEnvelope(Type type) {
        // A parameterized type such as List<Foo> is never an envelope.
        if (!(type instanceof Class)) {
            return false;
        }
        // getDeclaredField sees only the class's own fields, so code and data inherited from a
        // superclass do not count.
        try {
            ((Class<?>) type).getDeclaredField("code");
            ((Class<?>) type).getDeclaredField("data");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
