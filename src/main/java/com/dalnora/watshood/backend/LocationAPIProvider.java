/*
 * Builds the Retrofit client for the location service and exposes it through getLocationApi and
 * getRetrofit. The constructor first has Dagger inject backendGson and context, then
 * initializeAdapters builds OkHttp and Retrofit from them and creates the LocationApi. Unlike the
 * backend client, this one has no certificate pinning. Its interceptor rewrites each JSON response
 * with statusCode and a success flag based on a status value of OK, and it rethrows any failure as
 * an IOException.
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

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LocationAPIProvider {
    public static final String TAG = LocationAPIProvider.class.getName();

    private Retrofit retrofit;
    private LocationApi locationApi;

    @Inject
    protected Gson backendGson;

    @Inject
    Context context;

    /**
     * Static and read once from BackendConstants, so every instance shares one base URL.
     */
    private static String locationBaseUrl = BackendConstants.LOCATION_API_BASE_URL;


    /**
     * Injection has to happen first, because initHttpClient and the converter read context and
     * backendGson. backendCallsInterceptor is a field initializer, so it is set before this body
     * runs.
     */
    public LocationAPIProvider() {
        WatshoodApplication.getInstance().getAppComponent().inject(LocationAPIProvider.this);
        initializeAdapters();
    }

    private OkHttpClient initHttpClient() {
        Log.i(TAG, "initHttpClient");
        HttpLoggingInterceptor loggingInterceptor1 = new HttpLoggingInterceptor();
        loggingInterceptor1.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        ChuckInterceptor chuckInterceptor = new ChuckInterceptor(context);
        chuckInterceptor.showNotification(false);
        // The order differs from the backend client: Chuck, then backendCallsInterceptor, then
        // logging. Logging sits innermost and sees the unmodified response.
        httpClient.addInterceptor(chuckInterceptor);
        httpClient.interceptors().add(backendCallsInterceptor);
        httpClient.addInterceptor(loggingInterceptor1);

        // Shares the 60-second limit with the backend client.
        httpClient.readTimeout(BackendConstants.BACKEND_CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        httpClient.connectTimeout(BackendConstants.BACKEND_CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();

        return client;
    }

    private void initializeAdapters() {
        retrofit = new Retrofit.Builder()
                .baseUrl(locationBaseUrl)
                .client(initHttpClient())
                .addConverterFactory(GsonConverterFactory.create(backendGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        locationApi = retrofit.create(LocationApi.class);
    }

    public LocationApi getLocationApi() {
        return locationApi;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }


    // Adds "statusCode" and "success" to every JSON response
    protected final Interceptor backendCallsInterceptor = chain -> {

        Response response;
        try {
            response = chain.proceed(chain.request());
            // Reading the body consumes it, so a replacement body is built from the augmented JSON
            // below.
            JsonObject responseData = JsonUtitlity.fromJson(response.body().string(), JsonObject.class);

            Log.i("BackendApi Response", (responseData == null ? "{}" : responseData.toString()));
            if (responseData == null) responseData = JsonUtitlity.fromJson("{}", JsonObject.class);
            responseData.addProperty("statusCode", response.code());

            // Evaluates as (2xx and status prints as OK) or (status prints as "OK" with its
            // quotes). Gson keeps a string's quotes in toString, so {"status":"OK"} from a Google
            // Maps web service matches the second branch whatever the HTTP code.
            boolean status = response.isSuccessful() && responseData.get("status").toString().toUpperCase().equals("OK") || responseData.get("status").toString().toUpperCase().equals("\"OK\"");
            responseData.addProperty("success", status);

            ResponseBody responseBody = ResponseBody.create(response.body().contentType(), responseData.toString());
            return response.newBuilder().body(responseBody).build();
        } catch (Exception e) {
            // Every exception, including parse and network errors, becomes an IOException.
            // getActiveNetworkInfo returns null when no network is active, which yields the
            // no-connection message.
            Log.e("BackendApi Error ", String.valueOf(e.getMessage()));
            boolean isConnected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isConnected = true;
            }
            throw new IOException(isConnected ? "Some error occured" : "No internet connection");
        }
    };


}
