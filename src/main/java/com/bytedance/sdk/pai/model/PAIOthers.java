/*
 * Extra response data passed alongside callback results: a total count, a more-results flag, a
 * request ID and a map of other entries, all set through chainable methods.
 */
package com.bytedance.sdk.pai.model;

import java.util.HashMap;
import java.util.Map;

public class PAIOthers {
    public Map<Object, Object> others = new HashMap<>();

    public PAIOthers addOther(Object k, Object v) {
        // Null keys or values are ignored.
        if (k != null && v != null) {
            others.put(k, v);
        }
        return this;
    }

    public int total;
    public boolean hasMore;
    public String requestId;

    public PAIOthers setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public PAIOthers setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public PAIOthers setTotal(int total) {
        this.total = total;
        return this;
    }
}
