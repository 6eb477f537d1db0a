package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

// Compile-only until the "network" developer's class lands in main.
public class ApiClient {
    private static String baseUrl = "";

    public static void init(String url) {
        baseUrl = url;
    }

    public static Map<String, String> getRequestHeaders(Application application) {
        return new HashMap<>();
    }
}
