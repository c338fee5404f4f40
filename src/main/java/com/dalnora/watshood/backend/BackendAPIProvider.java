/*
 * Builds one Retrofit client for the app's own backend and exposes it through getBackendApi and
 * getRetrofit. The constructor first has the application's Dagger component fill backendGson and
 * context. Then initializeAdapters builds an OkHttp client and a Retrofit instance from those two
 * fields, so injection has to come first. Every response passes through backendCallsInterceptor,
 * which rewrites the JSON body to carry statusCode and success fields and turns any failure into
 * an IOException whose message depends on network state.
 */
package com.dalnora.watshood.backend;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.JsonUtitlity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/*
  Simplfied class to initialize and provide backendApi
 */

public class BackendAPIProvider {

    public static final String TAG = BackendAPIProvider.class.getName();

    private Retrofit retrofit;
    private BackendApi backendApi;

    /**
     * The Gson converter is built from this field, so it must be injected before
     * initializeAdapters runs.
     */
    @Inject
    protected Gson backendGson;

    /**
     * Used for the Chuck interceptor and for the connectivity check when a call fails.
     */
    @Inject
    Context context;

    /**
     * Static and read once from BackendConstants when the class loads, so every instance talks to
     * the same base URL.
     */
    private static String baseUrl = BackendConstants.BACKEND_API_BASE_URL;

    /**
     * backendCallsInterceptor is a field initializer, so it is already set when this body runs and
     * initHttpClient can add it.
     */
    public BackendAPIProvider() {
        WatshoodApplication.getInstance().getAppComponent().inject(BackendAPIProvider.this);
        initializeAdapters();
    }

    private OkHttpClient initHttpClient() {
        Log.i(TAG, "initHttpClient");
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Pins the base URL's host to a single SHA-256 key hash. A server chain without a matching
        // key fails the handshake inside chain.proceed, and the interceptor reports that as an
        // IOException.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(HttpUrl.get(BackendConstants.BACKEND_API_BASE_URL).host(), "sha256/1cRZs/N90d9YcovwYZ0LCwqtXTcVIHT2Qyn9q637IO8=")
                .build();
        httpClient.certificatePinner(certificatePinner);

        HttpLoggingInterceptor loggingInterceptor1 = new HttpLoggingInterceptor();
        loggingInterceptor1.setLevel(HttpLoggingInterceptor.Level.BASIC);

        ChuckInterceptor chuckInterceptor = new ChuckInterceptor(context);
        chuckInterceptor.showNotification(false);

        // Application interceptors run in the order added: Chuck, then logging, then
        // backendCallsInterceptor. Chuck therefore records the rewritten response on the way back.
        httpClient.addInterceptor(chuckInterceptor);
        httpClient.addInterceptor(loggingInterceptor1);

        httpClient.interceptors().add(backendCallsInterceptor);

        // Both the read and connect limits are 60 seconds.
        httpClient.readTimeout(BackendConstants.BACKEND_CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        httpClient.connectTimeout(BackendConstants.BACKEND_CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();

        return client;
    }

    private void initializeAdapters() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(initHttpClient())
                .addConverterFactory(GsonConverterFactory.create(backendGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        backendApi = retrofit.create(BackendApi.class);
    }

    public BackendApi getBackendApi() {
        return backendApi;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }


    // Adds "statusCode" and "success" to every JSON response
    protected final Interceptor backendCallsInterceptor = chain -> {

        Response response;
        try {
            response = chain.proceed(chain.request());
            // string() consumes the body, so the original response can't be returned as is, and a
            // new body is built below.
            JsonObject responseData = JsonUtitlity.fromJson(response.body().string(), JsonObject.class);

            Log.i("BackendApi Response", (responseData == null ? "{}" : responseData.toString()));

            // When parsing yields null, an empty object stands in so both properties can still be
            // added.
            if (responseData == null) responseData = JsonUtitlity.fromJson("{}", JsonObject.class);
            responseData.addProperty("statusCode", response.code());
            // True only if status exists and either the call was 2xx and status prints as SUCCESS,
            // or status prints as "SUCCESS" with its quotes. Gson prints a string member with
            // quotes, so {"status":"success"} becomes "SUCCESS" after toUpperCase and matches the
            // second branch whatever the HTTP code.
            boolean status = responseData.has("status") && (response.isSuccessful() && responseData.get("status").toString().toUpperCase().equals("SUCCESS") || responseData.get("status").toString().toUpperCase().equals("\"SUCCESS\""));
            responseData.addProperty("success", status);

            // Reuses the original content type, and the new body holds the augmented JSON.
            ResponseBody responseBody = ResponseBody.create(response.body().contentType(), responseData.toString());
            return response.newBuilder().body(responseBody).build();
        } catch (Exception e) {
            // Any failure here, including a network error or a parse error, is rethrown as an
            // IOException. The message only says whether a network appears to be active.
            Log.e("BackendApi Error ", String.valueOf(e.getMessage()));
            boolean isConnected = false;
            // getActiveNetworkInfo returns null when no network is active, which leaves
            // isConnected false.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isConnected = true;
            }
            throw new IOException(isConnected ? "Some error occured" : "No internet connection");
        }
    };


}
