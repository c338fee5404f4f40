/*
 * Drives a create-post screen as a small state machine, then uploads the finished post as a
 * multipart request. The current mode in createPostType decides which controls the CreatePostView
 * shows, and every user action sets a new mode and then calls handleViewsByType. init must run
 * first: it fills the injected fields, stores the view and starts loading background frames. The
 * loaded list and colorIndex pick the text background, and that pick is read again when the post
 * is sent. When the post is sent, updatePostOnServer sends it to one of four upload methods,
 * chosen by the stored rundown item, the post type and the establishment id.
 */
package com.dalnora.watshood.view.presenter

import android.net.Uri
import com.dalnora.watshood.backend.BackendAPIProvider
import com.dalnora.watshood.backend.MultiPartBackendAPIProvider
import com.dalnora.watshood.config.WatshoodApplication
import com.dalnora.watshood.enums.BooleanStringType
import com.dalnora.watshood.enums.PostMediaType
import com.dalnora.watshood.enums.PostPrivacy
import com.dalnora.watshood.manager.UserLocationManager
import com.dalnora.watshood.manager.UserLoginManager
import com.dalnora.watshood.model.CreatePostBackgroundItem
import com.dalnora.watshood.model.PlaceItem
import com.dalnora.watshood.model.RundownItem
import com.dalnora.watshood.utils.ImageUtils
import com.dalnora.watshood.utils.MultipartUtils
import com.dalnora.watshood.utils.UtilityMethods
import com.dalnora.watshood.view.views.CreatePostView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody

class CreatePostPresenter {
    /**
     * All six injected fields below are filled only by the application component's inject call
     * inside init.
     */
    @Inject
    lateinit var backendAPIProvider: BackendAPIProvider

    @Inject
    lateinit var multipartBackendAPIProvider: MultiPartBackendAPIProvider

    @Inject
    lateinit var userLoginManager: UserLoginManager

    @Inject
    lateinit var userLocationManager: UserLocationManager

    @Inject
    lateinit var multipartUtils: MultipartUtils

    @Inject
    lateinit var imageUtils: ImageUtils
    /**
     * Index into backgroundList of the background currently applied to a text post. It starts at
     * 0, which after a successful load is the placeholder item with id -1 that
     * loadBackgroundImageFrames inserts at the front.
     */
    var colorIndex: Int = 0
    /**
     * Stays null until the first successful load. It becomes an empty list when the response has
     * no data. A failed call leaves the previous value in place.
     */
    private var backgroundList: MutableList<CreatePostBackgroundItem>? = null
    /**
     * Current screen mode. Each method that changes it calls handleViewsByType afterwards, so the
     * visible controls always match the mode.
     */
    private var createPostType = CreatePostType.CAPTURE_IMAGE
    /**
     * Assigned in init. Every view call made before init throws.
     */
    private lateinit var view: CreatePostView
    /**
     * When non-null, updatePostOnServer always takes the rundown path, whatever postType is
     * passed.
     */
    private var rundownItem: RundownItem? = null
    private var rundownOption: String? = null

    /**
     * Screen modes of the create-post flow. The `when` blocks in handleViewsByType and
     * onBackButtonPressed give each mode its own branch.
     */
    enum class CreatePostType(val type: Int) {
        CAPTURE_IMAGE(1),
        IMAGE_SELECTED(2),
        WRITE_TEXT(3),
        TEXT_COMPLETED(4),
        VIDEO_RECORDED(5)
    }

    /**
     * Order matters here. Injection must come before loadBackgroundImageFrames uses
     * backendAPIProvider, and the view must be set before handleViewsByType calls into it.
     */
    fun init(view: CreatePostView) {
        WatshoodApplication.getInstance().appComponent.inject(this)
        this.view = view
        createPostType = CreatePostType.CAPTURE_IMAGE
        handleViewsByType()
        loadBackgroundImageFrames()
    }

    fun onImageSelected() {
        createPostType = CreatePostType.IMAGE_SELECTED
        handleViewsByType()
    }

    fun onVideoCaptured() {
        createPostType = CreatePostType.VIDEO_RECORDED
        handleViewsByType()
    }

    /**
     * Hides every create-post control, then shows only the group for the current mode. The text
     * argument is read only in the TEXT_COMPLETED branch; the other callers rely on the empty
     * default.
     */
    private fun handleViewsByType(text: String = "") {
        view.hideAllCreatePostViews()
        when (createPostType) {
            CreatePostType.CAPTURE_IMAGE -> view.showCaptureImageViews()
            CreatePostType.IMAGE_SELECTED -> view.showImageSelectViews()
            CreatePostType.VIDEO_RECORDED -> view.showVideoCapturedViews()
            CreatePostType.WRITE_TEXT -> {
                view.showInputTextViews()
                // Opening text entry moves to the next background each time. For example, with 3
                // loaded items and colorIndex 0, the text view opens on item 1.
                changeTextPostColor()
            }
            CreatePostType.TEXT_COMPLETED -> {
                view.showTextEnteredViews(text)
                // Re-applies the current background without advancing colorIndex. Nothing is
                // applied when the list is null or empty. A textColor of "black", matched
                // case-insensitively, gives black text; any other value gives white.
                backgroundList?.takeIf { it.isNotEmpty() }?.let { bgList ->
                    bgList[colorIndex]?.let { bg ->
                        view.setTextColor(if (bg.textColor.equals("black", true)) android.R.color.black else android.R.color.white)
                        view.setInputTextBgColor(bg)
                        view.setColorSelectorBgColor(bg)
                    }
                }
            }
        }
    }

    /**
     * Advances colorIndex cyclically, then applies that item's text colour and backgrounds to the
     * input field and the colour selector. For example, with 4 items and colorIndex 3, (3 + 1) % 4
     * wraps to 0. A null or empty list leaves both the index and the view unchanged.
     */
    fun changeTextPostColor() {
        backgroundList?.takeIf { it.isNotEmpty() }?.let { bgList ->
            colorIndex = (colorIndex + 1) % bgList.size
            bgList[colorIndex]?.let { bg ->
                view.setTextColor(if (bg.textColor.equals("black", true)) android.R.color.black else android.R.color.white)
                view.setInputTextBgColor(bg)
                view.setColorSelectorBgColor(bg)
            }
        }
    }

    /**
     * Leaving text entry returns to the mode that matches the media already held. A picture takes
     * precedence over a video, and with neither the screen returns to capture mode.
     */
    fun closeAddTextView(picture: Uri?, videoFile: File?) {
        if (picture != null) {
            createPostType = CreatePostType.IMAGE_SELECTED
        } else if (videoFile != null) {
            createPostType = CreatePostType.VIDEO_RECORDED
        } else createPostType = CreatePostType.CAPTURE_IMAGE
        handleViewsByType()
    }

    /**
     * In WRITE_TEXT the button confirms the typed text, and empty text is ignored so the mode
     * stays put. In every other mode the button asks the view to take a picture.
     */
    fun onCaptureButtonPressed(text: String = "") {
        if (createPostType == CreatePostType.WRITE_TEXT) {
            if (text.isNotEmpty()) {
                createPostType = CreatePostType.TEXT_COMPLETED
                handleViewsByType(text)
            }
        } else view.capturePicture()
    }

    fun openAddTextView() {
        createPostType = CreatePostType.WRITE_TEXT
        handleViewsByType()
    }

    /**
     * Back walks one step back through the modes. With no content it closes the screen, with media
     * it asks before discarding, from text entry it returns to the media mode, and from finished
     * text it reopens editing.
     */
    fun onBackButtonPressed(text: String, pictureUri: Uri?, videoFile: File?) {
        when (createPostType) {
            CreatePostType.CAPTURE_IMAGE -> {
                view.finish()
            }
            CreatePostType.IMAGE_SELECTED -> {
                // Passes true here, while closeButtonClicked passes false for the same prompt.
                view.showConfirmDiscardPhotoLayout(true)
            }
            CreatePostType.VIDEO_RECORDED -> {
                view.showConfirmDiscardVidooLayout(true)
            }
            CreatePostType.WRITE_TEXT -> {
                if (pictureUri != null) {
                    createPostType = CreatePostType.IMAGE_SELECTED
                } else if (videoFile != null) {
                    createPostType = CreatePostType.VIDEO_RECORDED
                } else createPostType = CreatePostType.CAPTURE_IMAGE
                handleViewsByType()
            }
            // Re-entering WRITE_TEXT runs changeTextPostColor through handleViewsByType, so the
            // background advances one step. The old text is restored after the controls are shown,
            // so the input field is visible when its text is set.
            CreatePostType.TEXT_COMPLETED -> {
                createPostType = CreatePostType.WRITE_TEXT
                handleViewsByType()
                view.setInputText(text)
            }
        }
    }

    /**
     * When isBack is true, the media is dropped and the screen returns to capture mode. When it is
     * false, the whole screen closes.
     */
    fun discardPhotoConfirmed(isBack: Boolean) {
        if (isBack) {
            createPostType = CreatePostType.CAPTURE_IMAGE
            handleViewsByType()
        } else {
            view.finish()
        }
    }

    /**
     * A confirmation prompt appears only when a picture or video exists, and the picture is
     * checked first. With neither, the screen closes at once.
     */
    fun closeButtonClicked(picture: Uri?, videoFile: File?) {
        if (picture != null) {
            view.showConfirmDiscardPhotoLayout(false)
        } else if (videoFile != null) {
            view.showConfirmDiscardVidooLayout(false)
        } else view.finish()
    }

    /**
     * Both values are stored even when null, so passing a null item turns off rundown routing in
     * updatePostOnServer. The label is set only when both values are present.
     */
    fun setRundownType(rundownItem: RundownItem?, rundownOption: String?) {
        this.rundownItem = rundownItem
        this.rundownOption = rundownOption
        if (rundownItem != null && rundownOption != null) {
            view.setRundownText(rundownItem.rundownType.name)
        }
    }

    /**
     * Only reports whether a place was picked. The place itself is not stored here; callers pass
     * it again to updatePostOnServer.
     */
    fun onLocationSelected(place: PlaceItem?) {
        if (place == null) {
            view.onLocationNotSelected()
        } else view.onLocationSelected()
    }

    /**
     * Fetches the background frames on the io scheduler and handles the result on the main thread.
     * The progress bar is hidden on both success and error.
     */
    fun loadBackgroundImageFrames() {
        view.showProgressBar()
        backendAPIProvider.backendApi.backgroundTextImages
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.hideProgressBar()
                if (response.isSuccess) {
                    if (response.userData != null) {
                        // A placeholder entry with id -1 is marked selected and put at index 0, so
                        // the initial colorIndex of 0 points at it. The list, placeholder
                        // included, is then passed to imageUtils for download.
                        val bgItem = CreatePostBackgroundItem()
                        bgItem.id = -1
                        bgItem.itemSelected = true
                        response.userData.add(0, bgItem)
                        imageUtils.downloadBackgroundImages(view.viewContext, response.userData)
                    } else response.userData = ArrayList()
                    // The response's own list object is kept, placeholder included. With null
                    // data, an empty list is stored, so the colour methods do nothing but no
                    // longer see null.
                    backgroundList = response.userData
                } else view.showErrorToast(response.message)
            }, { error ->
                view.hideProgressBar()
                view.showErrorToast(error.localizedMessage)
            })
    }

    /**
     * Reads the selected background, then routes the post. A stored rundown item is checked first,
     * then PROFILE, then ESTABLISHMENT or EVENT, which both need establishmentId other than -1.
     * Any other combination sends nothing and shows no message.
     */
    fun updatePostOnServer(
        postText: String,
        checkInPlace: PlaceItem?,
        postType: com.dalnora.watshood.enums.CreatePostType,
        twentyFourHoursSelected: Boolean,
        establishmentId: Int,
        videoFile: File?,
        picture: Uri?
    ) {
        // These defaults are sent when the list is null or empty. Both values are taken only when
        // the selected item's bgColor is non-null, so an item whose bgColor is null keeps frameId
        // at 0 even though it has an id.
        var frameId = 0
        var bgColor = ""
        backgroundList?.let { bgList ->
            if (bgList.isNotEmpty()) {
                bgList[colorIndex]?.let { bg ->
                    bg.id.let { id ->
                        bg.bgColor?.let { color ->
                            frameId = bg.id
                            bgColor = bg.bgColor
                        }
                    }
                }
            }
        }
        // The rundown path passes empty strings for the establishment and event ids. A null
        // rundownOption is sent as an empty string.
        if (rundownItem != null) {
            createRundownPostOnServer(
                postText, frameId, bgColor, checkInPlace, "", "",
                rundownOption ?: "", twentyFourHoursSelected, videoFile, picture
            )
        } else if (postType == com.dalnora.watshood.enums.CreatePostType.PROFILE) {
            postProfilePost(
                postText,
                frameId,
                bgColor,
                checkInPlace,
                postType,
                twentyFourHoursSelected,
                videoFile, picture
            )
        } else if (postType == com.dalnora.watshood.enums.CreatePostType.ESTABLISHMENT && establishmentId != -1) {
            postEstablishmentPost(
                postText,
                frameId,
                bgColor,
                checkInPlace,
                postType,
                establishmentId,
                twentyFourHoursSelected,
                videoFile, picture
            )
        } else if (postType == com.dalnora.watshood.enums.CreatePostType.EVENT && establishmentId != -1) {
            postEventPost(
                postText,
                frameId,
                bgColor,
                checkInPlace,
                postType,
                establishmentId,
                twentyFourHoursSelected,
                videoFile, picture
            )
        }

    }

    /**
     * Unlike the other three upload methods, this one needs a check-in place: without it only the
     * "Please select location in checkin" toast appears. With a place but no picture, video or
     * text, only the "Please Enter text" toast appears.
     */
    private fun createRundownPostOnServer(
        postText: String,
        frameId: Int,
        bgColor: String,
        checkInPlace: PlaceItem?,
        establishmentId: String,
        eventId: String,
        rundownOption: String,
        twentyFourHoursSelected: Boolean,
        videoFile: File?,
        pictureUri: Uri?
    ) {
        checkInPlace?.let { checkIn ->
            if (pictureUri != null || videoFile != null || postText.isNotEmpty()) {
                // The media type follows the order video, photo, text. For example, a call with
                // both a picture and a video is sent as VIDEO. LOCATION is never chosen here
                // because a place is always present at this point.
                val postMediaType = when {
                    videoFile != null -> PostMediaType.VIDEO
                    pictureUri != null -> PostMediaType.PHOTO
                    else -> PostMediaType.TEXT
                }
                // The progress bar is shown before the multipart parts are built. Each network
                // callback hides it again.
                view.showProgressBar()
                var videoMultiPart: MutableList<MultipartBody.Part>? = null
                var pictureMultipartList: MutableList<MultipartBody.Part>? =
                    null
                var pictureSourceList: MutableList<MultipartBody.Part>? =
                    null

                // The video goes out as a one-element list under the "video[]" field. The empty
                // third argument is passed unchanged to multipartUtils.
                if (videoFile != null) videoMultiPart = mutableListOf(
                    multipartUtils.getVideoInMultiPart(
                        view.viewContext,
                        videoFile,
                        "",
                        "video[]"
                    )
                )
                // A picture is sent twice, under "picture[]" and under "originalPicture[]". For a
                // video alone, a thumbnail made from the file fills "picture[]" and
                // "originalPicture[]" stays null.
                if (pictureUri != null) {
                    pictureMultipartList = multipartUtils.getPictureMultiPartList(
                        view.viewContext,
                        listOf(pictureUri), "picture[]"
                    )
                    pictureSourceList = multipartUtils.getPictureMultiPartList(
                        view.viewContext,
                        listOf(pictureUri), "originalPicture[]"
                    )
                } else if (videoFile != null) {
                    pictureMultipartList = multipartUtils.getPictureMultiPartList(
                        view.viewContext,
                        listOf(imageUtils.getVideoThumbnailUri(view.viewContext, videoFile)),
                        "picture[]"
                    )
                }
                val title = UtilityMethods.getRequestBody(view.getPostTitle())
                val userProfile = userLoginManager.userProfile
                val checkIntype =
                    UtilityMethods.getRequestBody(checkIn.getAttribution())
                // The 24-hour choice is sent as the YES or NO string of BooleanStringType rather
                // than as a boolean.
                val twentyFourHours = UtilityMethods.getRequestBody(
                    if (twentyFourHoursSelected) BooleanStringType.YES.toString()
                    else BooleanStringType.NO.toString()
                )
                val postType =
                    UtilityMethods.getRequestBody(postMediaType.toString())
                val checkInLocation =
                    UtilityMethods.getRequestBody(checkIn.getAddress())
                // A check-in place without a location sends "0.0" for both coordinates. A missing
                // current location is sent as empty strings instead.
                val checkInLng =
                    UtilityMethods.getRequestBody(
                        checkIn.getLocation()?.longitude?.toString() ?: 0.0.toString()
                    )
                val checkInLat =
                    UtilityMethods.getRequestBody(
                        checkIn.getLocation()?.latitude?.toString() ?: 0.0.toString()
                    )
                val currentLocation = userLocationManager.currentLocation
                val currentLng = UtilityMethods.getRequestBody(
                    currentLocation?.longitude?.toString() ?: ""
                )
                val currentLat = UtilityMethods.getRequestBody(
                    currentLocation?.latitude?.toString() ?: ""
                )

                // Privacy is always FRIENDS, and the argument before the 24-hour flag is always
                // null. On success the screen shows the server message and finishes; on failure it
                // shows the error. The progress bar is hidden in both callbacks.
                multipartBackendAPIProvider.multiPartBackendAPI
                    .createRundownPost(
                        UtilityMethods.getRequestBody(userProfile.id.toString()),
                        UtilityMethods.getRequestBody(userProfile.key),
                        title,
                        UtilityMethods.getRequestBody(postText),
                        UtilityMethods.getRequestBody(frameId),
                        UtilityMethods.getRequestBody(rundownItem!!.rundownType.toString()),
                        postType,
                        checkIntype,
                        checkInLocation,
                        checkInLng,
                        checkInLat,
                        pictureMultipartList, pictureSourceList,
                        currentLng,
                        currentLat,
                        videoMultiPart,
                        UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString()),
                        UtilityMethods.getRequestBody(establishmentId),
                        UtilityMethods.getRequestBody(eventId),
                        UtilityMethods.getRequestBody(rundownOption),
                        null,
                        twentyFourHours
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccess) {
                            view.showSuccessToast(response.message)
                            view.finish()
                        } else view.showErrorToast(response.message)
                        view.hideProgressBar()
                    }, { error ->
                        view.showErrorToast(error.localizedMessage)
                        view.hideProgressBar()
                    })
            } else view.showErrorToast("Please Enter text")
        } ?: run { view.showErrorToast("Please select location in checkin") }
    }

    /**
     * Sends a post to the profile endpoint. A check-in place is optional, but a picture, a video
     * or non-empty text is required. A place alone with empty text is rejected with "Please Enter
     * text".
     */
    private fun postProfilePost(
        postText: String,
        frameId: Int,
        bgColor: String,
        checkInPlace: PlaceItem?,
        postType: com.dalnora.watshood.enums.CreatePostType,
        twentyFourHoursSelected: Boolean,
        videoFile: File?,
        picture: Uri?
    ) {
        if (picture != null || videoFile != null || postText.isNotEmpty()) {
            // LOCATION is chosen only when there is no media and a place was given. For example,
            // text "hi" with a place is sent as LOCATION, and the same text without a place as
            // TEXT.
            val postMediaType = when {
                videoFile != null -> PostMediaType.VIDEO
                picture != null -> PostMediaType.PHOTO
                checkInPlace != null -> PostMediaType.LOCATION
                else -> PostMediaType.TEXT
            }
            view.showProgressBar()
            var videoMultiPart: MutableList<MultipartBody.Part>? = null
            var pictureMultipartList: MutableList<MultipartBody.Part>? =
                null
            var pictureSourceList: MutableList<MultipartBody.Part>? =
                null

            if (videoFile != null) videoMultiPart = mutableListOf(
                multipartUtils.getVideoInMultiPart(
                    view.viewContext,
                    videoFile,
                    "",
                    "video[]"
                )
            )
            if (picture != null) {
                pictureMultipartList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(picture), "picture[]"
                )
                pictureSourceList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(picture), "originalPicture[]"
                )
            } else if (videoFile != null) {
                pictureMultipartList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(imageUtils.getVideoThumbnailUri(view.viewContext, videoFile)),
                    "picture[]"
                )
            }
            val title = UtilityMethods.getRequestBody(view.getPostTitle())
            val userProfile = userLoginManager.userProfile
            // Without a place, all four check-in parts are null and go into the request as null
            // values rather than as empty fields.
            val checkIntype = checkInPlace?.let {
                UtilityMethods.getRequestBody(it.getAttribution())
            }
            val twentyFourHours = UtilityMethods.getRequestBody(
                if (twentyFourHoursSelected) BooleanStringType.YES.toString()
                else BooleanStringType.NO.toString()
            )
            val postType =
                UtilityMethods.getRequestBody(postMediaType.toString())
            val checkInLocation = checkInPlace?.let {
                UtilityMethods.getRequestBody(it.getAddress())
            }
            // Inside these let blocks checkInPlace is already known to be non-null, so it is the
            // same object as the lambda's it.
            val checkInLng = checkInPlace?.let {
                UtilityMethods.getRequestBody(
                    checkInPlace.getLocation()?.longitude?.toString() ?: 0.0.toString()
                )
            }
            val checkInLat = checkInPlace?.let {
                UtilityMethods.getRequestBody(
                    checkInPlace.getLocation()?.latitude?.toString() ?: 0.0.toString()
                )
            }
            val currentLocation = userLocationManager.currentLocation
            val currentLng = UtilityMethods.getRequestBody(
                currentLocation?.longitude?.toString() ?: ""
            )
            val currentLat = UtilityMethods.getRequestBody(
                currentLocation?.latitude?.toString() ?: ""
            )

            // For createPost the current coordinates come before the two picture lists. Argument
            // order differs between the four endpoints, so each call must match its own method's
            // signature.
            multipartBackendAPIProvider.multiPartBackendAPI
                .createPost(
                    UtilityMethods.getRequestBody(userProfile.id.toString()),
                    UtilityMethods.getRequestBody(userProfile.key),
                    title,
                    UtilityMethods.getRequestBody(postText),
                    UtilityMethods.getRequestBody(frameId),
                    UtilityMethods.getRequestBody(bgColor),
                    postType,
                    checkIntype,
                    checkInLocation,
                    checkInLng,
                    checkInLat,
                    currentLng,
                    currentLat,
                    pictureMultipartList, pictureSourceList,
                    videoMultiPart,
                    UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString()),
                    null,
                    twentyFourHours
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        view.showSuccessToast(response.message)
                        view.finish()
                    } else view.showErrorToast(response.message)
                    view.hideProgressBar()
                }, { error ->
                    view.showErrorToast(error.localizedMessage)
                    view.hideProgressBar()
                })
        } else view.showErrorToast("Please Enter text")
    }

    /**
     * Does the same as postProfilePost, but also sends establishmentId as a string before the
     * title and calls createEstablishmentPost. updatePostOnServer reaches it only when
     * establishmentId is not -1.
     */
    private fun postEstablishmentPost(
        postText: String,
        frameId: Int,
        bgColor: String,
        checkInPlace: PlaceItem?,
        postType: com.dalnora.watshood.enums.CreatePostType,
        establishmentId: Int,
        twentyFourHoursSelected: Boolean,
        videoFile: File?,
        picture: Uri?
    ) {
        // Needs the same content as the profile path: a picture, a video or non-empty text, with
        // the place optional.
        if (picture != null || videoFile != null || postText.isNotEmpty()) {
            val postMediaType = when {
                videoFile != null -> PostMediaType.VIDEO
                picture != null -> PostMediaType.PHOTO
                checkInPlace != null -> PostMediaType.LOCATION
                else -> PostMediaType.TEXT
            }
            view.showProgressBar()
            var videoMultiPart: MutableList<MultipartBody.Part>? = null
            var pictureMultipartList: MutableList<MultipartBody.Part>? =
                null
            var pictureSourceList: MutableList<MultipartBody.Part>? =
                null

            if (videoFile != null) videoMultiPart = mutableListOf(
                multipartUtils.getVideoInMultiPart(
                    view.viewContext,
                    videoFile,
                    "",
                    "video[]"
                )
            )
            if (picture != null) {
                pictureMultipartList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(picture), "picture[]"
                )
                pictureSourceList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(picture), "originalPicture[]"
                )
            } else if (videoFile != null) {
                pictureMultipartList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(imageUtils.getVideoThumbnailUri(view.viewContext, videoFile)),
                    "picture[]"
                )
            }
            val title = UtilityMethods.getRequestBody(view.getPostTitle())
            val userProfile = userLoginManager.userProfile
            val checkIntype = checkInPlace?.let {
                UtilityMethods.getRequestBody(it.getAttribution())
            }
            val twentyFourHours = UtilityMethods.getRequestBody(
                if (twentyFourHoursSelected) BooleanStringType.YES.toString()
                else BooleanStringType.NO.toString()
            )
            val postType =
                UtilityMethods.getRequestBody(postMediaType.toString())
            val checkInLocation = checkInPlace?.let {
                UtilityMethods.getRequestBody(it.getAddress())
            }
            val checkInLng = checkInPlace?.let {
                UtilityMethods.getRequestBody(
                    checkInPlace.getLocation()?.longitude?.toString() ?: 0.0.toString()
                )
            }
            val checkInLat = checkInPlace?.let {
                UtilityMethods.getRequestBody(
                    checkInPlace.getLocation()?.latitude?.toString() ?: 0.0.toString()
                )
            }
            val currentLocation = userLocationManager.currentLocation
            val currentLng = UtilityMethods.getRequestBody(
                currentLocation?.longitude?.toString() ?: ""
            )
            val currentLat = UtilityMethods.getRequestBody(
                currentLocation?.latitude?.toString() ?: ""
            )

            // Here the two picture lists sit side by side, just before the current coordinates.
            multipartBackendAPIProvider.multiPartBackendAPI
                .createEstablishmentPost(
                    UtilityMethods.getRequestBody(userProfile.id.toString()),
                    UtilityMethods.getRequestBody(userProfile.key),
                    UtilityMethods.getRequestBody(establishmentId.toString()),
                    title,
                    UtilityMethods.getRequestBody(postText),
                    UtilityMethods.getRequestBody(frameId),
                    UtilityMethods.getRequestBody(bgColor),
                    postType,
                    checkIntype,
                    checkInLocation,
                    checkInLng,
                    checkInLat,
                    pictureMultipartList, pictureSourceList,
                    currentLng,
                    currentLat,
                    videoMultiPart,
                    UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString()),
                    null,
                    twentyFourHours
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        view.showSuccessToast(response.message)
                        view.finish()
                    } else view.showErrorToast(response.message)
                    view.hideProgressBar()
                }, { error ->
                    view.showErrorToast(error.localizedMessage)
                    view.hideProgressBar()
                })
        } else view.showErrorToast("Please Enter text")
    }

    /**
     * Builds the same parts as postEstablishmentPost and sends them to createEventPost. The id
     * given to updatePostOnServer is sent in the establishment-id position.
     */
    private fun postEventPost(
        postText: String,
        frameId: Int,
        bgColor: String,
        checkInPlace: PlaceItem?,
        postType: com.dalnora.watshood.enums.CreatePostType,
        establishmentId: Int,
        twentyFourHoursSelected: Boolean,
        videoFile: File?,
        picture: Uri?
    ) {
        // An empty post without a picture, video or text stops here with a toast, before the
        // progress bar is shown.
        if (picture != null || videoFile != null || postText.isNotEmpty()) {
            val postMediaType = when {
                videoFile != null -> PostMediaType.VIDEO
                picture != null -> PostMediaType.PHOTO
                checkInPlace != null -> PostMediaType.LOCATION
                else -> PostMediaType.TEXT
            }
            view.showProgressBar()
            var videoMultiPart: MutableList<MultipartBody.Part>? = null
            var pictureMultipartList: MutableList<MultipartBody.Part>? =
                null
            var pictureSourceList: MutableList<MultipartBody.Part>? =
                null

            if (videoFile != null) videoMultiPart = mutableListOf(
                multipartUtils.getVideoInMultiPart(
                    view.viewContext,
                    videoFile,
                    "",
                    "video[]"
                )
            )
            if (picture != null) {
                pictureMultipartList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(picture), "picture[]"
                )
                pictureSourceList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(picture), "originalPicture[]"
                )
            } else if (videoFile != null) {
                pictureMultipartList = multipartUtils.getPictureMultiPartList(
                    view.viewContext,
                    listOf(imageUtils.getVideoThumbnailUri(view.viewContext, videoFile)),
                    "picture[]"
                )
            }
            val title = UtilityMethods.getRequestBody(view.getPostTitle())
            val userProfile = userLoginManager.userProfile
            val checkIntype = checkInPlace?.let {
                UtilityMethods.getRequestBody(it.getAttribution())
            }
            val twentyFourHours = UtilityMethods.getRequestBody(
                if (twentyFourHoursSelected) BooleanStringType.YES.toString()
                else BooleanStringType.NO.toString()
            )
            val postType =
                UtilityMethods.getRequestBody(postMediaType.toString())
            val checkInLocation = checkInPlace?.let {
                UtilityMethods.getRequestBody(it.getAddress())
            }
            val checkInLng = checkInPlace?.let {
                UtilityMethods.getRequestBody(
                    checkInPlace.getLocation()?.longitude?.toString() ?: 0.0.toString()
                )
            }
            val checkInLat = checkInPlace?.let {
                UtilityMethods.getRequestBody(
                    checkInPlace.getLocation()?.latitude?.toString() ?: 0.0.toString()
                )
            }
            val currentLocation = userLocationManager.currentLocation
            val currentLng = UtilityMethods.getRequestBody(
                currentLocation?.longitude?.toString() ?: ""
            )
            val currentLat = UtilityMethods.getRequestBody(
                currentLocation?.latitude?.toString() ?: ""
            )

            // In this call the picture list comes before the current coordinates and the
            // original-picture list after them. Keep that order matched to createEventPost's
            // parameters when editing.
            multipartBackendAPIProvider.multiPartBackendAPI
                .createEventPost(
                    UtilityMethods.getRequestBody(userProfile.id.toString()),
                    UtilityMethods.getRequestBody(userProfile.key),
                    UtilityMethods.getRequestBody(establishmentId.toString()),
                    title,
                    UtilityMethods.getRequestBody(postText),
                    UtilityMethods.getRequestBody(frameId),
                    UtilityMethods.getRequestBody(bgColor),
                    postType,
                    checkIntype,
                    checkInLocation,
                    checkInLng,
                    checkInLat,
                    pictureMultipartList,
                    currentLng,
                    currentLat,
                    pictureSourceList,
                    videoMultiPart,
                    UtilityMethods.getRequestBody(PostPrivacy.FRIENDS.toString()),
                    null,
                    twentyFourHours
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // The screen is closed only after a successful response, so after a
                        // failure the user's content stays on screen for another try.
                        view.showSuccessToast(response.message)
                        view.finish()
                    } else view.showErrorToast(response.message)
                    view.hideProgressBar()
                }, { error ->
                    view.showErrorToast(error.localizedMessage)
                    view.hideProgressBar()
                })
        } else view.showErrorToast("Please Enter text")
    }
}
