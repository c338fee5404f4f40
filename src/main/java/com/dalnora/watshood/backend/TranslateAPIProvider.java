/*
 * Builds a Retrofit client for the translation endpoint and exposes the TranslateApi it creates.
 * As in the multipart provider, injection runs in the constructor before the client is built,
 * because the client needs the injected Context and Gson. Its interceptor rebuilds each JSON
 * response and sets success, status and message from the HTTP status alone.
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

public class TranslateAPIProvider {
    
    public static final String TAG = TranslateAPIProvider.class.getName();

    @Inject
    protected Gson backendGson;

    @Inject
    Context context;

    private TranslateApi translateApi;
    private Retrofit retrofit;

    private static String translationBaseUrl = BackendConstants.TRANSLATE_API_BASE_URL;

    public TranslateAPIProvider()
    {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        initializeAdapters();
    }

    private OkHttpClient initHttpClient()
    {
        Log.i(TAG, "initHttpClient");

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        ChuckInterceptor chuckInterceptor = new ChuckInterceptor(context);
        chuckInterceptor.showNotification(false);

        // The order differs from the multipart client. The rewrite sits between Chuck and the
        // logger, so Chuck records the rewritten body while the logger, nearest the network, sees
        // the raw response.
        clientBuilder.addInterceptor(chuckInterceptor);
        clientBuilder.interceptors().add(backendCallsInterceptor);
        clientBuilder.addInterceptor(loggingInterceptor);

        // Read and connect get 60 seconds. No write timeout is set, so OkHttp's default applies.
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);

        return clientBuilder.build();
    }

    private void initializeAdapters()
    {
        retrofit = new Retrofit.Builder()
                .baseUrl(translationBaseUrl)
                .client(initHttpClient())
                .addConverterFactory(GsonConverterFactory.create(backendGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        translateApi = retrofit.create(TranslateApi.class);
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

           // addProperty replaces an existing member, so any status or message already in the body
           // is overwritten. For example, HTTP 200 gives success true, status SUCCESS and message
           // Translated Successfully, while HTTP 403 gives false, FAILURE and Cannot be
           // translated.
           object.addProperty("success", response.isSuccessful());
           object.addProperty("status", response.isSuccessful() ? "SUCCESS" : "FAILURE");
           object.addProperty("message", response.isSuccessful() ? "Translated Successfully" : "Cannot be translated");

           // string() has consumed the original body, so a rebuilt body with the same content type
           // takes its place.
           ResponseBody responseBody = ResponseBody.create(response.body().contentType(), object.toString());
           return response.newBuilder().body(responseBody).build();
       }
       catch(Exception err)
       {
           Log.e("BackendApi Error ", String.valueOf(err.getMessage()));

           ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
           NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
           boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

           // Every failure, parsing included, leaves as an IOException whose message depends on
           // whether the active network reports connected or connecting.
           throw new IOException(isConnected ? "Some error occured" : "No internet connection");
       }
   };

    public TranslateApi getTranslateApi()
    {
        return translateApi;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
