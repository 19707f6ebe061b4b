/*
 * Posts a caller-supplied JSON string to one of two fixed HTTPS endpoints with OkHttp and reports
 * the outcome through ApiCallback. Each method builds a new OkHttpClient and a POST with content
 * type application/json, then enqueues it. The method therefore returns at once, and the callback
 * runs later on an OkHttp worker thread. Any HTTP response, including error statuses, goes to
 * onSuccess with its body text; only transport failures reach onFailure.
 */
package com.example.zichannel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    public void getSdkAppAttribution(String jsonBody, final ApiCallback callback) {

        OkHttpClient client = new OkHttpClient();

        final MediaType JSON = MediaType.parse("application/json");

        RequestBody body = RequestBody.create(JSON, jsonBody);
        Request request = new Request.Builder()
                .url("https://analytics.oceanengine.com/sdk/app/attribution")
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so it can be read only
                // once per response.
                String result = response.body().string();
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }
        });
    }
    /**
     * Same flow as getSdkAppAttribution; only the endpoint differs.
     */
    public void postConversion(String jsonBody, final ApiCallback callback) {

        OkHttpClient client = new OkHttpClient();

        final MediaType JSON = MediaType.parse("application/json");

        RequestBody body = RequestBody.create(JSON, jsonBody);
        Request request = new Request.Builder()
                .url("https://analytics.oceanengine.com/api/v2/conversion")
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }
        });
    }

    public interface ApiCallback {
        void onSuccess(String result);

        void onFailure(IOException e);
    }
}
