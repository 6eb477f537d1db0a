// Stand-in for the XY ad SDK's web view (not served): a WebView that takes JS interface objects whose methods
// have the DSBridge shape (JSONObject, CompletionHandler) and answers the page through a JS callback.
package com.xiang.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;

public class ObservableWebView extends WebView {
    private final List<Object> jsObjects = new ArrayList<>();

    public ObservableWebView(Context context) {
        this(context, null);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptInterface(Object object) {
        jsObjects.add(object);
    }

    /** Calls the named method of the first JS object that has it; the answer goes to the page's callback. */
    private boolean callMethod(String method, JSONObject args, String callback) {
        for (Object object : jsObjects) {
            try {
                Method m = object.getClass().getMethod(method, JSONObject.class, CompletionHandler.class);
                CompletionHandler<String> handler = value -> post(() ->
                        evaluateJavascript(callback + "(" + JSONObject.quote(value) + ")", null));
                m.invoke(object, args, handler);
                return true;
            } catch (NoSuchMethodException e) {
                // not this object's method
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    private class Bridge {
        @JavascriptInterface
        public void call(String method, String args, String callback) throws Exception {
            JSONObject json = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
            post(() -> callMethod(method, json, callback));
        }
    }
}
