// Stand-in for GetBuilder of the okhttputils library (com.zhy.http.okhttp), which is not served:
// a GET request with the params added to the query.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(targetUrl()).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return build(new Request.Builder().url(urlBuilder.build()).get());
    }
}
