/*
 * Runs a ViewPager slide show of ten tutorial images with a row of dot indicators. It leaves for
 * NavigationTabsActivity, after setting the tutorial-shown flag, when the skip text is tapped or
 * the pager selects its last page. The list carries an extra -1 entry as an eleventh page. Dots
 * are built for every page but the last, and selecting that last page is what ends the tutorial.
 * onCreate's order matters: initializeData must precede setupAdapter, which needs the list, and
 * setupAdapter must precede initializeDots, which reads the adapter's count.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.manager.SharedPreferenceManager;
import com.dalnora.watshood.view.adapter.TutorialViewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TutorialSlideShowActivity extends Activity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.sliderDots)
    LinearLayout sliderDotsLayout;

    @BindView(R.id.header_start_text)
    TextView skipButton;

    @BindView(R.id.header_title)
    TextView tvHeaderTitle;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    /**
     * Ten image resource ids followed by one -1 entry, for eleven items in all.
     */
    private List<Integer> tutorialList;
    private TutorialViewAdapter tutorialViewAdapter;
    /**
     * Has one entry per page except the last, and is indexed by page position in onPageSelected.
     */
    private ImageView[] dots;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_tutorial_slide_show);
        ButterKnife.bind(this);

        setupHeader();
        initializeListener();
        initializeData();
        setupAdapter();
        initializeDots();
    }

    private void setupHeader() {
        tvHeaderTitle.setText(R.string.tutorial_title);
        tvHeaderTitle.setVisibility(View.VISIBLE);

        skipButton.setVisibility(View.VISIBLE);
    }

    private void initializeData() {
        tutorialList = new ArrayList<>();
        tutorialList.add(R.mipmap.tutorial_1);
        tutorialList.add(R.mipmap.tutorial_2);
        tutorialList.add(R.mipmap.tutorial_3);
        tutorialList.add(R.mipmap.tutorial_4);
        tutorialList.add(R.mipmap.tutorial_5);
        tutorialList.add(R.mipmap.tutorial_6);
        tutorialList.add(R.mipmap.tutorial_7);
        tutorialList.add(R.mipmap.tutorial_8);
        tutorialList.add(R.mipmap.tutorial_9);
        tutorialList.add(R.mipmap.tutorial_10);
        // This trailing entry adds a final page that has no dot. Selecting it triggers
        // skipToNextActivity.
        tutorialList.add(-1);
    }

    private void initializeDots() {
        // One dot per page except the last; with eleven pages that gives ten dots. The adapter
        // must report at least two pages, because dots[0] is set below.
        int dotsCount = tutorialViewAdapter.getCount() - 1;
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_radio_inactive));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so the 8-pixel gaps look smaller on denser
            // screens.
            params.setMargins(8, 0, 8, 0);
            sliderDotsLayout.addView(dots[i], params);
        }

        // Marks the first dot active to match the pager's starting item 0.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_radio_active));
    }

    private void initializeListener() {
        skipButton.setOnClickListener(v -> skipToNextActivity());
        // The listener is registered before the adapter is set, so page selections after setup
        // update the dots.
        viewPager.addOnPageChangeListener(this);
    }

    private void setupAdapter() {
        tutorialViewAdapter = new TutorialViewAdapter(tutorialList, this);
        viewPager.setAdapter(tutorialViewAdapter);
        viewPager.setCurrentItem(0, true);
    }

    /**
     * Sets the shown flag before starting the tabs screen. finish keeps the tutorial off the back
     * stack.
     */
    private void skipToNextActivity() {
        sharedPreferenceManager.setTutorialShown(true);
        startActivity(new Intent(this, NavigationTabsActivity.class));
        finish();
    }

    /**
     * Advances one page, or exits when already at the last index. For example, at item 10 of 11
     * the next index is 11, which is not below 11, so it exits instead of paging.
     */
    private void showNextTutorial() {
        int nextPageNo = viewPager.getCurrentItem() + 1;
        if (nextPageNo < tutorialList.size()) {
            viewPager.setCurrentItem(nextPageNo);
        } else {
            skipToNextActivity();
        }
    }

    /*
    ------------------------------------------------------------------------------------------------
    ---------------------------------- view pager change listeners ---------------------------------
    ------------------------------------------------------------------------------------------------
     */

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions below count - 1 only update the dots; with eleven pages, positions 0 to 9
        // update dots and position 10 exits. For position 3, all ten dots become inactive and then
        // dots[3] becomes active.
        if (position < tutorialViewAdapter.getCount() - 1) {
            // Every dot is reset first, so exactly one dot shows as active after each selection.
            for (int i = 0; i < tutorialViewAdapter.getCount() - 1; i++) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_radio_inactive));
            }
            dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_radio_active));
        } else {
            skipToNextActivity();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
