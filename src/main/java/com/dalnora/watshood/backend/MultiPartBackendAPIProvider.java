/*
 * Builds one Retrofit client for the multipart backend API and hands out the interface it creates.
 * The constructor fills the injected Gson and Context first, then builds an OkHttp client whose
 * interceptor rewrites each JSON response, adding statusCode and success, before Gson parses it.
 * Failures inside that interceptor surface as an IOException whose message depends on whether the
 * device reports a connection.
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
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MultiPartBackendAPIProvider {

    public static final String TAG = MultiPartBackendAPIProvider.class.getName();

    @Inject
    protected Gson backendGson;

    @Inject
    Context context;

    private MultiPartBackendApi multiPartBackendApi;
    private Retrofit retrofit;

    /**
     * Read once, when the class loads, from the watshood.backendUrl system property, with the
     * fixed default used when the property is unset.
     */
    private static String baseUrl = System.getProperty("watshood.backendUrl", "https://www.backend-api.example/");

    /**
     * Injection must run before initializeAdapters, because the client reads context and the
     * converter reads backendGson. The interceptor field is already set here, since field
     * initializers run before the constructor body.
     */
    public MultiPartBackendAPIProvider()
    {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        initializeAdapters();
    }

    private OkHttpClient initHttpClient()
    {
        Log.i(TAG, "initHttpClient");

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        ChuckInterceptor chuckInterceptor = new ChuckInterceptor(context);
        chuckInterceptor.showNotification(false);

        // Interceptors run in the order they are added, outermost first, so the rewrite below runs
        // nearest the network and both Chuck and the logger see the rewritten response.
        clientBuilder.addInterceptor(chuckInterceptor);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.interceptors().add(backendCallsInterceptor);

        // 600 seconds each, so a slow upload can stay open for ten minutes in each phase before it
        // fails.
        clientBuilder.readTimeout(600, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(600, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(600, TimeUnit.SECONDS);

        return clientBuilder.build();
    }

    private void initializeAdapters()
    {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(initHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(backendGson))
                .build();

        multiPartBackendApi = retrofit.create(MultiPartBackendApi.class);
    }

    protected final Interceptor backendCallsInterceptor = chain -> {

        try
        {
            Request originalRequest = chain.request();

            okhttp3.Response response = chain.proceed(originalRequest);

            JsonObject object = JsonUtitlity.fromJson(response.body().string(), JsonObject.class);

            if(object == null)
                object = JsonUtitlity.fromJson("{}", JsonObject.class);

            Log.i("BackendApi Response", object.toString());

            object.addProperty("statusCode", response.code());
            // && binds tighter than ||, so success = has(status) && ((HTTP 2xx && text is SUCCESS)
            // || text is quoted SUCCESS). toString keeps the JSON quotes, so a status of "success"
            // becomes "SUCCESS" with its quotes and matches the second branch whatever the HTTP
            // code. A body without status gives false.
            object.addProperty("success", object.has("status") && (response.isSuccessful() && object.get("status").toString().toUpperCase().
                    equals("SUCCESS") || object.get("status").toString().toUpperCase().
                    equals("\"SUCCESS\"")));

            // string() has already consumed the original body, so a new body with the same content
            // type replaces it.
            ResponseBody responseBody = ResponseBody.create(response.body().contentType(), object.toString());
            return response.newBuilder().body(responseBody).build();
        }
        catch(Exception err)
        {
            // Any exception, parse errors included, becomes an IOException, the checked type an
            // OkHttp interceptor may throw, so subscribers receive it through onError.
            Log.e("BackendApi Error ", String.valueOf(err.getMessage()));

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            throw new IOException(isConnected ? "Some error occured" : "No internet connection");
        }
    };

    public MultiPartBackendApi getMultiPartBackendAPI()
    {
        return multiPartBackendApi;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
