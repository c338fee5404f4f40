/*
 * Displays the likes and dislikes for the id passed as feedId, acting as the view that
 * LikeFragmentPresenter drives. Tab taps, pull to refresh and search typing are forwarded to the
 * presenter. The presenter calls back through the LikeFragmentView methods to set counts, move the
 * tab indicator, attach the list adapter and show messages. Progress display and opening a profile
 * go out to the LikeFragmentListener given at construction, and unfollow confirmation comes back
 * in through ConfirmUnfollowDialogListener.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.utils.ToastUtils;
import com.dalnora.watshood.utils.UtilityMethods;
import com.dalnora.watshood.view.adapter.menu.LikeAdapter;
import com.dalnora.watshood.view.dialog.ConfirmUnfollowUserDialog;
import com.dalnora.watshood.view.listeners.menu.ConfirmUnfollowDialogListener;
import com.dalnora.watshood.view.listeners.menu.LikeFragmentListener;
import com.dalnora.watshood.view.presenter.menu.LikeFragmentPresenter;
import com.dalnora.watshood.view.views.menu.LikeFragmentView;

import javax.inject.Inject;

public class LikeFragment extends Fragment implements LikeFragmentView, ConfirmUnfollowDialogListener {

    @BindView(R.id.likes_recyclerview)
    RecyclerView likesRecyclerview;
    @BindView(R.id.all_likes_image)
    ImageView allLikesImage;
    @BindView(R.id.all_likes_text)
    TextView allLikesText;
    @BindView(R.id.all_dislikes_image)
    ImageView alldisLikesImage;
    @BindView(R.id.all_dislikes_text)
    TextView alldisLikesText;
    @BindView(R.id.all_likes_text_selection)
    ImageView allikeTextSelection;
    @BindView(R.id.all_dislikes_text_selection)
    ImageView allDislikeTextSelection;
    @BindView(R.id.all_likes_dislikes_selection)
    ImageView allLikeDislikeTextSelection;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.all_likes_dislikes)
    TextView tvAllLikesDislikes;
    @BindView(R.id.search_text)
    EditText searchText;

    /**
     * These are filled by the constructor's inject call, so both exist before onCreateView calls
     * presenter.init. They are package-private so the injector in this package can assign them
     * directly.
     */
    @Inject
    LikeFragmentPresenter presenter;
    @Inject
    ToastUtils toastUtils;

    /**
     * Cached root view. Later onCreateView calls return it instead of inflating and binding again.
     */
    private View fragmentView;
    private LikeFragmentListener listener;
    private int feedId;

    /**
     * Debounce interval in milliseconds. It is used both as the post delay and, minus 500, in the
     * age check in input_finish_checker.
     */
    long delay = 1000;
    /**
     * Time in ms of the latest edit that left three or more characters.
     */
    long last_text_edit = 0;
    /**
     * A no-arg Handler uses the looper of the thread that constructs the fragment, so delayed
     * searches run on that thread.
     */
    Handler handler = new Handler();

    public LikeFragment(LikeFragmentListener listener, int feedId) {
        // Injection runs at construction rather than in a lifecycle callback, so presenter and
        // toastUtils are set from the start.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.listener = listener;
        this.feedId = feedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding, initial tab state, presenter.init and listener registration happen once per
        // instance. On recreation the cached view is returned untouched.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_likes, container, false);
            ButterKnife.bind(this, fragmentView);
            allLikesImage.setActivated(true);
            presenter.init(this, feedId);
            initializeListeners();
        }
        return fragmentView;
    }

    /**
     * After each of the three select methods, exactly one indicator is visible.
     */
    @Override
    public void selectAllLikes() {
        allikeTextSelection.setVisibility(View.VISIBLE);
        allDislikeTextSelection.setVisibility(View.GONE);
        allLikeDislikeTextSelection.setVisibility(View.GONE);
    }

    @Override
    public void selectAllDisLikes() {
        allikeTextSelection.setVisibility(View.GONE);
        allDislikeTextSelection.setVisibility(View.VISIBLE);
        allLikeDislikeTextSelection.setVisibility(View.GONE);
    }

    @Override
    public void selectAllLikesDisLikes() {
        allikeTextSelection.setVisibility(View.GONE);
        allDislikeTextSelection.setVisibility(View.GONE);
        allLikeDislikeTextSelection.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLikesDislikeCount(int count) {
        // Setting the combined total also moves the indicator to the combined tab.
        tvAllLikesDislikes.setText(getString(R.string.all_count, count));
        selectAllLikesDisLikes();
    }

    @Override
    public void setLikesCount(int count) {
        allLikesText.setText(getString(R.string.like_count, count));
    }

    @Override
    public void setDislikeCount(int count) {
        alldisLikesText.setText(getString(R.string.dislike_count, count));
    }

    @Override
    public void setupLikeRecyclerView(LikeAdapter adapter) {
        // The adapter receives the same context the layout manager uses: the activity, or the
        // application context when detached.
        adapter.setContext(getViewContext());

        likesRecyclerview.setLayoutManager(new LinearLayoutManager(getViewContext()));
        likesRecyclerview.setAdapter(adapter);
    }

    @Override
    public void showUnfollowDialog(int userId, boolean isFollowed) {
        new ConfirmUnfollowUserDialog(getViewContext(),this, userId, isFollowed).show();
    }

    private void initializeListeners() {
        refreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden immediately, before presenter.refreshList runs.
            refreshLayout.setRefreshing(false);
            presenter.refreshList();
        });
        // The icon and the label of each tab trigger the same presenter action.
        allLikesText.setOnClickListener(view -> presenter.selectAllLikes());
        allLikesImage.setOnClickListener(view -> presenter.selectAllLikes());
        alldisLikesText.setOnClickListener(view -> presenter.selectAllDislikes());
        alldisLikesImage.setOnClickListener(view -> presenter.selectAllDislikes());
        tvAllLikesDislikes.setOnClickListener(view -> presenter.selectAllLikesDislikes());
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before afterTextChanged on every edit and cancels any pending search, so
                // only the runnable from the latest edit survives.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Three or more characters schedule a search delay ms later. Shorter text,
                // including empty text, calls refreshLikeItems at once.
                if (editable.length() >= 3) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }else{
                    presenter.refreshLikeItems();
                }
            }
        });
    }

    // Searches once typing has paused long enough.
    private Runnable input_finish_checker = new Runnable() {
        // Example: typing "abc" at t=0 posts a run for t=1000. Typing "d" at t=400 cancels that
        // and reposts for t=1400, where 1400 > 400 + 1000 - 500 = 900 holds, so "abcd" is searched
        // and the keyboard is hidden.
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                presenter.searchLikeItems(searchText.getText().toString());
                UtilityMethods.hideKeyboard(getViewContext(), fragmentView);
            }
        }
    };

    @Override
    public Context getViewContext() {
        // Falls back to the application context when the fragment has no activity, so callers
        // still get a Context after detach.
        if (getActivity() != null) {
            return getActivity();
        }
        return WatshoodApplication.getInstance().getApplicationContext();
    }

    @Override
    public void showErrorText(String message) {
        toastUtils.showErrorToast(fragmentView, message);
    }

    @Override
    public void showSuccessText(String message) {
        toastUtils.showSuccessToast(fragmentView, message);
    }

    @Override
    public void showProgressBar() {
        listener.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        listener.hideProgressBar();
    }

    @Override
    public void openUserProfile(String imageUrl, int userId) {
        listener.openUserProfile(imageUrl, userId);
    }

    /**
     * Reached through ConfirmUnfollowDialogListener, which showUnfollowDialog hands to the dialog
     * as this. It forwards the user id with true as the first argument.
     */
    @Override
    public void unfollowUser(int userId) {
        presenter.followThisUser(true, userId);
    }
}
