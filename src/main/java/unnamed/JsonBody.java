/*
 * Wraps a JSONObject whose toString yields its JSON text for use as a request body.
 */
package unnamed;

import org.json.JSONObject;

/** A JSON request body. */
public class JsonBody {
    private final JSONObject json;

    public JsonBody(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
