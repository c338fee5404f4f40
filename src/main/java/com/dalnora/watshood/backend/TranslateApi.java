/*
 * Declares a single form-encoded POST to the translate path: key goes in the query string, while
 * q, target and model go as form fields in the body.
 */
package com.dalnora.watshood.backend;

import com.dalnora.watshood.backend.response.ResponseModel;
import com.dalnora.watshood.backend.responsemodel.TranslateResponseModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TranslateApi {

    /**
     * Callers get this from TranslateAPIProvider, whose interceptor sets success, status and
     * message before Gson maps the reply.
     */
    @FormUrlEncoded
    @POST("/language/translate/v2")
    Observable<ResponseModel<TranslateResponseModel>> translateText(@Query("key") String key,
                                                         @Field("q") String text,
                                                         @Field("target") String destLang,
                                                         @Field("model") String model);
}
