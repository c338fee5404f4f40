/*
 * Declares multipart POST endpoints for registration, picture uploads, posts, rundown posts,
 * establishments, events and comments; each returns an RxJava Observable that issues the request
 * when subscribed. A RequestBody parameter becomes a form part named by its annotation. A
 * MultipartBody.Part, or each element of a list of them, is added as it is and must carry its own
 * form name. Retrofit omits a part whose argument is null, and an empty list adds no parts. Every
 * path starts with a slash, so it resolves from the host root of the base URL.
 */
package com.dalnora.watshood.backend;

import com.dalnora.watshood.backend.response.GeneralResponseModel;
import com.dalnora.watshood.backend.response.ResponseModel;
import com.dalnora.watshood.backend.responsemodel.UploadPictureResponseModel;
import com.dalnora.watshood.model.CommentItem;
import com.dalnora.watshood.model.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime. MultiPartBackendAPIProvider creates it, so every
 * response passes that provider's interceptor, which adds statusCode and success to the JSON
 * before Gson maps it into the declared type.
 */
public interface MultiPartBackendApi {

    @Multipart
    @POST("/watshood-app/v4/uploadGroupPicture")
    Observable<UploadPictureResponseModel> uploadPicture(@Part MultipartBody.Part picture);

    /**
     * Sends no id or key parts, unlike the other calls here. Each text field is a RequestBody
     * built by the caller, so the caller also picks its media type. The facebookId argument goes
     * out as fbId. A null field, such as an absent googleId, drops that part instead of sending an
     * empty value. The reply wraps a User in ResponseModel.
     */
    @Multipart
    @POST("/watshood-app/v4/register")
    Observable<ResponseModel<User>> registerUser(@Part("userName") RequestBody userName,
                                                 @Part("email") RequestBody email,
                                                 @Part("password") RequestBody password,
                                                 @Part("state") RequestBody state,
                                                 @Part("city") RequestBody city,
                                                 @Part("firstName") RequestBody firstName,
                                                 @Part("lastName") RequestBody lastName,
                                                 @Part("gender") RequestBody gender,
                                                 @Part("dob") RequestBody dob,
                                                 @Part("phoneNumber") RequestBody phoneNumber,
                                                 @Part("googleId") RequestBody googleId,
                                                 @Part("fbId") RequestBody facebookId,
                                                 @Part MultipartBody.Part picture);



    /**
     * The first of three calls to updatePicture. It sends id, key, feedTitle, type and the
     * picture, with picType going out as type. It lacks the objectId and feedType parts the next
     * two send, so its request equals one of theirs made with both of those arguments null.
     */
    @Multipart
    @POST("/watshood-app/v4/updatePicture")
    Observable<GeneralResponseModel> uploadProfilePicture(@Part("id") RequestBody id,
                                                          @Part("key") RequestBody key,
                                                          @Part("feedTitle") RequestBody feedTitle,
                                                          @Part("type") RequestBody picType,
                                                          @Part MultipartBody.Part picture);

    /**
     * Has the same parts in the same order as uploadEventPicture below, with esId sent as
     * objectId, so equal arguments produce the same request from either method and only the caller
     * decides which applies. Parts follow parameter order, with the picture last.
     */
    @Multipart
    @POST("/watshood-app/v4/updatePicture")
    Observable<GeneralResponseModel> uploadEstablishmentProfilePicture(@Part("id") RequestBody id,
                                                          @Part("key") RequestBody key,
                                                          @Part("feedTitle") RequestBody feedTitle,
                                                          @Part("type") RequestBody picType,
                                                          @Part("objectId") RequestBody esId,
                                                          @Part("feedType") RequestBody feedType,
                                                          @Part MultipartBody.Part picture);

    /**
     * Matches the establishment variant in signature, path and part names; its objectId argument
     * is likewise named esId, and the caller sets feedType.
     */
    @Multipart
    @POST("/watshood-app/v4/updatePicture")
    Observable<GeneralResponseModel> uploadEventPicture(@Part("id") RequestBody id,
                                                          @Part("key") RequestBody key,
                                                          @Part("feedTitle") RequestBody feedTitle,
                                                          @Part("type") RequestBody picType,
                                                          @Part("objectId") RequestBody esId,
                                                          @Part("feedType") RequestBody feedType,
                                                          @Part MultipartBody.Part picture);

    /**
     * Parts enter the body in parameter order. The text fields come first, then one part for each
     * element of pictures, videos and attachment in that order, then privacy, weatherImageId and
     * twentyFourHours. fLongitude and fLatitude go out as feedLongitude and feedLatitude, apart
     * from longitude and latitude. This form sends neither pageId nor eventId; the two variants
     * below each add one of them, and all three share the createPost path.
     */
    @Multipart
    @POST("/watshood-app/v4/createPost")
    Observable<GeneralResponseModel> createPost(@Part("id") RequestBody id,
                                                @Part("key")RequestBody key,
                                                @Part("title") RequestBody title,
                                                @Part("description") RequestBody description,
                                                @Part("backgroundId") RequestBody backgroundId,
                                                @Part("bgColor") RequestBody bgColor,
                                                @Part("postType") RequestBody postType,
                                                @Part("locationId") RequestBody locationId,
                                                @Part("locationTitle") RequestBody locationTitle,
                                                @Part("longitude") RequestBody longitude,
                                                @Part("latitude") RequestBody latitude,
                                                @Part("feedLongitude")RequestBody fLongitude,
                                                @Part("feedLatitude")RequestBody fLatitude,
                                                @Part List<MultipartBody.Part> pictures,
                                                @Part List<MultipartBody.Part> videos,
                                                @Part List<MultipartBody.Part> attachment,
                                                @Part("privacy") RequestBody privacy,
                                                @Part ("weatherImageId")RequestBody weatherImageId,
                                                @Part ("twentyFourHours")RequestBody twentyFourHours);

    /**
     * Adds establishmentId, sent as pageId, right after key. Here videos come before the feed
     * coordinates and attachment after them, so the part order differs from createPost even where
     * the names match.
     */
    @Multipart
    @POST("/watshood-app/v4/createPost")
    Observable<GeneralResponseModel> createEstablishmentPost(@Part("id") RequestBody id,
                                                             @Part("key")RequestBody key,
                                                             @Part("pageId") RequestBody establishmentId,
                                                             @Part("title") RequestBody title,
                                                             @Part("description") RequestBody description,
                                                             @Part("backgroundId") RequestBody backgroundId,
                                                             @Part("bgColor") RequestBody bgColor,
                                                             @Part("postType") RequestBody postType,
                                                             @Part("locationId") RequestBody locationId,
                                                             @Part("locationTitle") RequestBody locationTitle,
                                                             @Part("longitude") RequestBody longitude,
                                                             @Part("latitude") RequestBody latitude,
                                                             @Part List<MultipartBody.Part> pictures,
                                                             @Part List<MultipartBody.Part> videos,
                                                             @Part("feedLongitude")RequestBody fLongitude,
                                                             @Part("feedLatitude")RequestBody fLatitude,
                                                             @Part List<MultipartBody.Part> attachment,
                                                             @Part("privacy") RequestBody privacy,
                                                             @Part ("weatherImageId")RequestBody weatherImageId,
                                                             @Part ("twentyFourHours")RequestBody twentyFourHours);

    /**
     * Adds eventId after key. Unlike the two calls above, pictures come before feedLongitude and
     * feedLatitude and videos after them. Each list element becomes its own part, so three
     * pictures add three parts in a row.
     */
    @Multipart
    @POST("/watshood-app/v4/createPost")
    Observable<GeneralResponseModel> createEventPost(@Part("id") RequestBody id,
                                                     @Part("key")RequestBody key,
                                                     @Part("eventId") RequestBody eventId,
                                                     @Part("title") RequestBody title,
                                                     @Part("description") RequestBody description,
                                                     @Part("backgroundId") RequestBody backgroundId,
                                                     @Part("bgColor") RequestBody bgColor,
                                                     @Part("postType") RequestBody postType,
                                                     @Part("locationId") RequestBody locationId,
                                                     @Part("locationTitle") RequestBody locationTitle,
                                                     @Part("longitude") RequestBody longitude,
                                                     @Part("latitude") RequestBody latitude,
                                                     @Part List<MultipartBody.Part> pictures,
                                                     @Part("feedLongitude")RequestBody fLongitude,
                                                     @Part("feedLatitude")RequestBody fLatitude,
                                                     @Part List<MultipartBody.Part> videos,
                                                     @Part List<MultipartBody.Part> attachment,
                                                     @Part("privacy") RequestBody privacy,
                                                     @Part ("weatherImageId")RequestBody weatherImageId,
                                                     @Part ("twentyFourHours")RequestBody twentyFourHours);

    /**
     * This method can carry pageId and eventId together with rundownOption.
     */
    @Multipart
    @POST("/watshood-app/v4/createRundownPost")
    Observable<GeneralResponseModel> createRundownPost(@Part("id") RequestBody id,
                                                       @Part("key")RequestBody key,
                                                       @Part("title") RequestBody title,
                                                       @Part("description") RequestBody description,
                                                       @Part("backgroundId") RequestBody backgroundId,
                                                       @Part("rundownType") RequestBody rundownType,
                                                       @Part("postType") RequestBody postType,
                                                       @Part("locationId") RequestBody locationId,
                                                       @Part("locationTitle") RequestBody locationTitle,
                                                       @Part("longitude") RequestBody longitude,
                                                       @Part("latitude") RequestBody latitude,
                                                       @Part List<MultipartBody.Part> pictures,
                                                       @Part List<MultipartBody.Part> videos,
                                                       @Part("feedLongitude")RequestBody fLongitude,
                                                       @Part("feedLatitude")RequestBody fLatitude,
                                                       @Part List<MultipartBody.Part> attachment,
                                                       @Part("privacy") RequestBody privacy,
                                                       @Part("pageId") RequestBody establishmentId,
                                                       @Part("eventId") RequestBody eventId,
                                                       @Part("rundownOption") RequestBody rundownOption,
                                                       @Part ("weatherImageId")RequestBody weatherImageId,
                                                       @Part ("twentyFourHours")RequestBody twentyFourHours);

    /**
     * Sends two unnamed file parts, profilePicture and then coverPicture, each carrying its own
     * form name; a null one is left out. Location goes as locationLongitude and locationLatitude,
     * not the longitude and latitude names the post calls use. socialMediaLinks and actions are
     * each a single RequestBody, so the caller must encode any list they hold into that one body.
     */
    @Multipart
    @POST("/watshood-app/v4/createEstablishment")
    Observable<GeneralResponseModel> createEstablishment(@Part("id") RequestBody id,
                                                         @Part("key") RequestBody key,
                                                         @Part("title")RequestBody title,
                                                         @Part("company")RequestBody company,
                                                         @Part("locationId")RequestBody locationId,
                                                         @Part("locationLongitude")RequestBody locationLongitude,
                                                         @Part("locationLatitude")RequestBody locationLatitude,
                                                         @Part("categoryId")RequestBody categoryId,
                                                         @Part("profession")RequestBody profession,
                                                         @Part("website")RequestBody website,
                                                         @Part("emailAddress")RequestBody emailAddress,
                                                         @Part("about")RequestBody about,
                                                         @Part("phoneNumber")RequestBody phoneNumber,
                                                         @Part("address")RequestBody address,
                                                         @Part("socialMediaLinks")RequestBody socialMediaLinks,
                                                         @Part("actions")RequestBody actions,
                                                         @Part MultipartBody.Part profilePicture,
                                                         @Part MultipartBody.Part coverPicture);



    /**
     * Start and end are split into four parts, startDate, startTime, endDate and endTime, and each
     * is sent as the caller's string with no format applied here. eventTitle goes out as title and
     * promote as promoteEvent. The establishmentId part is the only one that createProfileFvent
     * below lacks.
     */
    @Multipart
    @POST("/watshood-app/v4/createEvent")
    Observable<GeneralResponseModel> createEstablishmentFvent(@Part("id") RequestBody id,
                                                              @Part("key")RequestBody key,
                                                              @Part("title")RequestBody eventTitle,
                                                              @Part("description")RequestBody description,
                                                              @Part("attire")RequestBody attire,
                                                              @Part("type")RequestBody type,
                                                              @Part("startDate")RequestBody startDate,
                                                              @Part("startTime")RequestBody startTime,
                                                              @Part("endDate")RequestBody endDate,
                                                              @Part("endTime")RequestBody endTime,
                                                              @Part("promoteEvent") RequestBody promote,
                                                              @Part("establishmentId") RequestBody establishmentId,
                                                              @Part MultipartBody.Part picture);


    /**
     * Uses the same path and parts as createEstablishmentFvent minus establishmentId, so calling
     * that method with a null establishmentId sends the same parts as this one.
     */
    @Multipart
    @POST("/watshood-app/v4/createEvent")
    Observable<GeneralResponseModel> createProfileFvent(@Part("id") RequestBody id,
                                                              @Part("key")RequestBody key,
                                                              @Part("title")RequestBody eventTitle,
                                                              @Part("description")RequestBody description,
                                                              @Part("attire")RequestBody attire,
                                                              @Part("type")RequestBody type,
                                                              @Part("startDate")RequestBody startDate,
                                                              @Part("startTime")RequestBody startTime,
                                                              @Part("endDate")RequestBody endDate,
                                                              @Part("endTime")RequestBody endTime,
                                                              @Part("promoteEvent") RequestBody promote,
                                                              @Part MultipartBody.Part picture);


    /********************************************Edit Post Request**********************************************/
    @Multipart
    @POST("/watshood-app/v4/editPost")
    Observable<GeneralResponseModel> editPost(@Part("id") RequestBody id,
                                                @Part("key")RequestBody key,
                                                @Part("title") RequestBody title,
                                                @Part("description") RequestBody description,
                                                @Part("backgroundId") RequestBody backgroundId,
                                                @Part("postType") RequestBody postType,
                                                @Part("locationId") RequestBody locationId,
                                                @Part("locationTitle") RequestBody locationTitle,
                                                @Part("longitude") RequestBody longitude,
                                                @Part("latitude") RequestBody latitude,
                                                @Part("feedLongitude")RequestBody fLongitude,
                                                @Part("feedLatitude")RequestBody fLatitude,
                                                @Part List<MultipartBody.Part> pictures,
                                                @Part List<MultipartBody.Part> videos,
                                                @Part List<MultipartBody.Part> attachment,
                                                @Part("privacy") RequestBody privacy,
                                                @Part ("feedId")RequestBody feedId,
                                                @Part("pageId")RequestBody pageId,
                                                @Part ("eventId")RequestBody eventId,
                                                @Part ("pictureIds")RequestBody pictureIds,
                                                @Part ("weatherImageId")RequestBody weatherImageId,
                                                @Part ("twentyFourHours")RequestBody twentyFourHours);

    /**
     * feedId names the post being changed and comes third here. pictureIds is one RequestBody sent
     * alongside the pictures list, so the caller must encode any id list into that single body,
     * apart from the uploaded files. Unlike createRundownPost, this call sends no rundownType and
     * places the feed coordinates before the file lists; pageId, eventId and rundownOption follow
     * privacy.
     */
    @Multipart
    @POST("/watshood-app/v4/editRundownPost")
    Observable<GeneralResponseModel> editRundownPost(@Part("id") RequestBody id,
                                                     @Part("key")RequestBody key,
                                                     @Part("feedId")RequestBody feedId,
                                                     @Part("title") RequestBody title,
                                                     @Part("description") RequestBody description,
                                                     @Part("backgroundId") RequestBody backgroundId,
                                                     @Part("postType") RequestBody postType,
                                                     @Part("locationId") RequestBody locationId,
                                                     @Part("locationTitle") RequestBody locationTitle,
                                                     @Part("longitude") RequestBody longitude,
                                                     @Part("latitude") RequestBody latitude,
                                                     @Part("feedLongitude")RequestBody fLongitude,
                                                     @Part("feedLatitude")RequestBody fLatitude,
                                                     @Part List<MultipartBody.Part> pictures,
                                                     @Part List<MultipartBody.Part> videos,
                                                     @Part List<MultipartBody.Part> attachment,
                                                     @Part("privacy") RequestBody privacy,
                                                     @Part("pageId")RequestBody pageId,
                                                     @Part ("eventId")RequestBody eventId,
                                                     @Part ("pictureIds")RequestBody pictureIds,
                                                     @Part ("rundownOption") RequestBody rundownOption,
                                                     @Part ("weatherImageId")RequestBody weatherImageId,
                                                     @Part ("twentyFourHours")RequestBody twentyFourHours);


    /********************************************************Comment Request **********************************************************/
    @Multipart
    @POST("/watshood-app/v4/commentOnFeed")
    Observable<ResponseModel<CommentItem>> postComment(@Part("id") RequestBody id,
                                                    @Part("key") RequestBody key,
                                                    @Part("feedId") RequestBody feed,
                                                    @Part("comments") RequestBody comment,
                                                    @Part MultipartBody.Part image);

    /**
     * Sends commentId where the comment-on-feed call sends feedId, with the same comments text and
     * optional image part; a null image is left out. The reply wraps a CommentItem in
     * ResponseModel.
     */
    @Multipart
    @POST("/watshood-app/v4/editComment")
    Observable<ResponseModel<CommentItem>> editComment(@Part("id") RequestBody id,
                                                    @Part("key") RequestBody key,
                                                    @Part("commentId") RequestBody commentId,
                                                    @Part("comments") RequestBody comment,
                                                    @Part MultipartBody.Part image);
    }
