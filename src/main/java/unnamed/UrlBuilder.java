package unnamed;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Puts a set of values into a URL as one query parameter. */
public class UrlBuilder {
    private static final UrlBuilder INSTANCE = new UrlBuilder();

    public static UrlBuilder getInstance() {
        return INSTANCE;
    }

    public String buildUrl(Object values, String key) {
        try {
            return key + "=" + URLEncoder.encode(new Gson().toJson(values), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
