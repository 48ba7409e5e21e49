/*
 * Wraps a HashMap of form fields. putAll copies another HttpParam's entries, and a key already
 * present takes the incoming value.
 */
package com.belvifen.kqjr.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Form parameters of a request; values may be null.
 */
public class HttpParam {

    /**
     * get returns null both for a key never put and for a key put with null.
     */
    private Map<String, String> http_param = new HashMap<>();

    public void put(String key, String value) {
        http_param.put(key, value);
    }

    public String get(String key) {
        return http_param.get(key);
    }

    public void putAll(HttpParam param) {
        http_param.putAll(param.getHttp_param());
    }

    public Map<String, String> getHttp_param() {
        return http_param;
    }

    /**
     * Delegates to the map, e.g. {page=1}. The order follows HashMap, not the order of the puts.
     */
    @Override
    public String toString() {
        return http_param.toString();
    }
}
