package com.telravik.tool.router;

import com.telravik.tool.bucket.Solar;

/** The services other modules reach through the router. */
public class RouteServiceManager {
    private static final RouteServiceManager INSTANCE = new RouteServiceManager();

    public static RouteServiceManager getInstance() {
        return INSTANCE;
    }

    public IParamsService getParamsService() {
        return () -> Solar.getInstance().getPrdid();
    }

    /** The product's parameters. */
    public interface IParamsService {
        String getPrdId();
    }
}
