/*
 * Presents a user's photos and videos in four lists: cover photos, profile pictures, other photos
 * and videos. init stores the view, binds each list to its own adapter and recycler view, then
 * uses isEstablishmentPhotos to pick one of two loaders that fetch one page from the backend. On
 * success, the lists in the response replace each adapter's list. On a failed response or an
 * error, the view shows a message. The presenter also listens to the adapters and passes photo and
 * video taps straight on to the view.
 */
package com.dalnora.watshood.view.presenter.menu;

import com.dalnora.watshood.backend.BackendAPIProvider;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.PhotoVideoItem;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.adapter.menu.PhotoAdapter;
import com.dalnora.watshood.view.adapter.menu.VideoAdapter;
import com.dalnora.watshood.view.listeners.menu.PhotoAdapterListener;
import com.dalnora.watshood.view.listeners.menu.VideoAdapterListener;
import com.dalnora.watshood.view.views.menu.PhotoVideoFragmentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoVideoFragmentPresenter implements PhotoAdapterListener,VideoAdapterListener {

    @Inject UserLoginManager userLoginManager;
    @Inject BackendAPIProvider backendAPIProvider;
    /**
     * There are three PhotoAdapter fields of the same type, each bound to its own list in init. If
     * one instance were shared across these fields, the last setPhotoItemList call would decide
     * what all three sections show.
     */
    @Inject PhotoAdapter coverPhotosAdapter;
    @Inject PhotoAdapter otherPhotosAdapter;
    @Inject PhotoAdapter profilePhotosAdapter;
    @Inject VideoAdapter videosAdapter;

    private PhotoVideoFragmentView view;
    private ArrayList<PhotoVideoItem> coverPhotosList;
    private ArrayList<PhotoVideoItem> profilePhotosList;
    private ArrayList<PhotoVideoItem> otherPhotosList;
    private ArrayList<PhotoVideoItem> videosList;
    /**
     * Set by init and read only there to choose the loader.
     */
    private boolean isEstablishmentPhotos;

    public PhotoVideoFragmentPresenter(){
        WatshoodApplication.getInstance().getAppComponent().inject(this);

        coverPhotosList = new ArrayList<>();
        profilePhotosList = new ArrayList<>();
        otherPhotosList = new ArrayList<>();
        videosList = new ArrayList<>();
    }

    /**
     * page is forwarded unchanged to the backend call. The view must be stored first, because each
     * adapter setup below calls into it.
     */
    public void init(PhotoVideoFragmentView view, int page, boolean isEstablishmentPhotos){
        this.view = view;
        this.isEstablishmentPhotos = isEstablishmentPhotos;

        initializeCoverPhotosAdapter();
        initializeProfilePhotosAdapter();
        initializeOtherPhotosAdapter();
        initializeVideoPhotosAdapter();

        // Only the loader chosen here runs. Both pass the signed-in user's id, the user's key and
        // the given page to userPhotosVideos.
        if(isEstablishmentPhotos){
            loadEstablismentUserPhotosAndVideos(page);
        }else{
            loadUserPhotosAndVideos(page);
        }
    }

    private void initializeCoverPhotosAdapter(){
        coverPhotosAdapter.setListener(this);
        coverPhotosAdapter.setPhotoItemList(coverPhotosList);
        view.setupCoverPhotosRecyclerView(coverPhotosAdapter);
    }

    private void initializeProfilePhotosAdapter(){
        profilePhotosAdapter.setListener(this);
        profilePhotosAdapter.setPhotoItemList(profilePhotosList);
        view.setupProfilePhotosRecyclerView(profilePhotosAdapter);
    }

    private void initializeOtherPhotosAdapter(){
        otherPhotosAdapter.setListener(this);
        otherPhotosAdapter.setPhotoItemList(otherPhotosList);
        view.setupOtherPhotosRecyclerView(otherPhotosAdapter);
    }

    private void initializeVideoPhotosAdapter(){
        videosAdapter.setListener(this);
        videosAdapter.setVideoItems(videosList);
        view.setupVideoRecyclerView(videosAdapter);
    }

    private void loadUserPhotosAndVideos(int page){
        view.showProgressBar();
        User userProfile = userLoginManager.getUserProfile();
        // The request runs on the io scheduler and results come back on the Android main thread,
        // where the adapters and the view may be changed.
        backendAPIProvider.getBackendApi().userPhotosVideos(userProfile.getId(), userProfile.getKey(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if(model.isSuccess()){
                        // Each adapter's empty list from init is replaced by the matching list
                        // from the response. The presenter's own list fields are not updated and
                        // stay empty.
                        coverPhotosAdapter.setPhotoItemList(model.getUserData().getCoverPhotos());
                        profilePhotosAdapter.setPhotoItemList(model.getUserData().getProfilePictures());
                        otherPhotosAdapter.setPhotoItemList(model.getUserData().getOtherPhotos());
                        videosAdapter.setVideoItems(model.getUserData().getVideos());
                    }else{
                        view.showErrorText(model.getMessage());
                    }

                    // Runs after either branch, and the error callback hides the bar as well, so
                    // the bar is closed on every outcome.
                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    private void loadEstablismentUserPhotosAndVideos(int page){
        view.showProgressBar();
        User userProfile = userLoginManager.getUserProfile();
        backendAPIProvider.getBackendApi().userPhotosVideos(userProfile.getId(), userProfile.getKey(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if(model.isSuccess()){
                        coverPhotosAdapter.setPhotoItemList(model.getUserData().getCoverPhotos());
                        profilePhotosAdapter.setPhotoItemList(model.getUserData().getProfilePictures());
                        otherPhotosAdapter.setPhotoItemList(model.getUserData().getOtherPhotos());
                        videosAdapter.setVideoItems(model.getUserData().getVideos());
                    }else{
                        view.showErrorText(model.getMessage());
                    }

                    view.hideProgressBar();
                }, e -> {
                    view.showErrorText(e.getLocalizedMessage());
                    view.hideProgressBar();
                });
    }

    /**
     * Passes the tapped photo's URL list and index unchanged, so the view can open the images
     * starting at that position.
     */
    @Override
    public void openImages(List<String> imageUrls, int position) {
        view.openImages(imageUrls, position);
    }

    @Override
    public void openVideoItem(String videoUrl) {
        view.openVideoItem(videoUrl);
    }
}
