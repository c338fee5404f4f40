/*
 * Presenter for a story slideshow that steps through a list of rundown items. It keeps the current
 * index, and setRundownItemsInView clears the slider, adds slides for that item according to its
 * post type and content, then starts the slider again. moveToNextItem and moveToPrevItem change
 * the index and re-render, and stepping past the last item finishes the view. Callers must call
 * init and set the items before rendering, since every render reads storyRundownItems at
 * currentIndex.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.PostMediaType;
import com.dalnora.watshood.manager.UserLoginManager;
import com.dalnora.watshood.model.StoryRundownItem;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.views.feeds.RundownStoryDetailView;

import java.util.ArrayList;

import javax.inject.Inject;

public class RundownStoryDetailPresenter {

    @Inject
    UserLoginManager userLoginManager;

    /**
     * The setter does no range check, and an index outside the list makes the get calls in
     * setRundownItemsInView and openRundownDetails throw IndexOutOfBoundsException.
     */
    private int currentIndex = 0;

    private ArrayList<StoryRundownItem> storyRundownItems;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public ArrayList<StoryRundownItem> getStoryRundownItems() {
        return storyRundownItems;
    }

    public void setStoryRundownItems(ArrayList<StoryRundownItem>
                                             storyRundownItems) {
        this.storyRundownItems = storyRundownItems;
    }

    public RundownStoryDetailPresenter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        // The list starts empty rather than null, so size checks in moveToNextItem work even
        // before setStoryRundownItems runs.
        storyRundownItems = new ArrayList<>();
    }

    private RundownStoryDetailView view;

    public void init(RundownStoryDetailView view) {
        this.view = view;
    }

    /**
     * Branch order matters. TEXT with a background wins over a YouTube link, TEXT or LOCATION with
     * a YouTube link gets a thumbnail, other TEXT or LOCATION shows plain text, PHOTO adds one
     * slide per picture and VIDEO one per video. Any other type adds nothing, but the slider still
     * starts.
     */
    public void setRundownItemsInView() {
        view.clearSliderView();
        StoryRundownItem storyRundownItem = storyRundownItems.get(currentIndex);
        if (storyRundownItem.getPostType() == PostMediaType.TEXT
                && storyRundownItem.getBackground() != null) {
            view.setRundownDetailBackgroundItemInView(storyRundownItem,
                    storyRundownItem.getName(),
                    storyRundownItem.getProfilePicture());
        } else if (UtilityMethods.containsYoutubeUrl
                (storyRundownItem.getDescription())
                && (storyRundownItem.getPostType() == PostMediaType.TEXT
                || storyRundownItem.getPostType() ==
                PostMediaType.LOCATION)) {
            view.setRundownDetailTextItemWithImageInView(storyRundownItem,
                    storyRundownItem.getName(),
                    storyRundownItem.getProfilePicture(),
                    getPostImageUrl(storyRundownItem.getDescription(),
                            "",storyRundownItem.getPostType()));
        } else if (storyRundownItem.getPostType() == PostMediaType.TEXT ||
                storyRundownItem.getPostType() == PostMediaType.LOCATION) {
            view.setRundownDetailTextItemInView(storyRundownItem,
                    storyRundownItem.getName(),
                    storyRundownItem.getProfilePicture());
        } else if (storyRundownItem.getPostType() == PostMediaType.PHOTO) {
            // An empty picture list adds no slides, and the slider then starts with nothing in it.
            for (String url : storyRundownItem.getPictures()) {
                view.setRundownDetailImageItemInView(storyRundownItem, url, storyRundownItem.getName(), storyRundownItem.getProfilePicture());
            }
        } else if (storyRundownItem.getPostType() == PostMediaType.VIDEO) {
            // Each video is paired with the duration at the same index, so getVideoDuration(i) has
            // to line up with getVideos().
            for (int i = 0; i < storyRundownItem.getVideos().size(); i++) {
                view.setRundownDetailVideoItemInView(storyRundownItem,
                        storyRundownItem.getVideos().get(i),
                        storyRundownItem.getVideoDuration(i),
                        storyRundownItem.getName(), storyRundownItem.getProfilePicture
                                ());
            }
        }
        view.startSliderView();
    }

    private String getPostImageUrl(String postDescription, String pictureUrl,
                                   PostMediaType
                                           postMediaType) {
        if (UtilityMethods.containsYoutubeUrl(postDescription)
                && (postMediaType == PostMediaType.TEXT || postMediaType == PostMediaType.LOCATION)) {
            String youtubeUrl = UtilityMethods.extractYoutubeUrl
                    (postDescription);
            String videoIdYt = UtilityMethods.getYoutubeVideoId
                    (youtubeUrl);
            return String.format("https://img.youtube.com/vi/%s/maxresdefault.jpg",
                    videoIdYt);
        }
        return pictureUrl;
    }

    public void moveToNextItem() {
        // With 3 items and index 2, 3 < 3 is false, so the view finishes instead of rendering.
        if (currentIndex + 1 < storyRundownItems.size()) {
            currentIndex += 1;
            setRundownItemsInView();
        } else {
            view.finishView();
        }
    }

    public void moveToPrevItem() {
        // At index 0 the index stays 0 and the same item is rendered again.
        if (currentIndex - 1 >= 0) {
            currentIndex -= 1;
        } else {
            currentIndex = 0;
        }
        setRundownItemsInView();
    }

    public void openRundownDetails(){
        StoryRundownItem storyRundownItem = storyRundownItems.get(currentIndex);
        if(storyRundownItem != null){
            // The rundown screen opens only when the rundown type is set and the option list is
            // non-empty. Otherwise, including when options are null, the feed detail screen opens.
            if(storyRundownItem.getRundownType() != null && storyRundownItem.getRunDownOption() !=null &&
                    !storyRundownItem.getRunDownOption().isEmpty()){
                view.openStoryRundownItem(storyRundownItem);
            }else{
                view.openFeedDetailScreen(storyRundownItem);
            }
        }
    }
}
