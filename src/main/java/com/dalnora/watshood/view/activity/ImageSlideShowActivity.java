/*
 * Shows a swipeable slide show of images passed in through the launching intent, starting at a
 * given index. onCreate binds views, reads the intent extras, wires the close button and prepares
 * a loading dialog, then builds the adapter. The adapter gets this activity as its listener, so it
 * can call showLoading and hideLoading. The dialog is built before the adapter exists, so any
 * early loading callback finds it ready.
 */
package com.dalnora.watshood.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;
import com.dalnora.watshood.view.adapter.ImageViewAdapter;
import com.dalnora.watshood.view.listeners.ImageViewAdapterListener;
import com.dalnora.watshood.view.viewpager.ImageViewPager;

public class ImageSlideShowActivity extends Activity implements ImageViewAdapterListener {

    public static final String IMAGE_FILE_INDEX_KEY = "IMAGE_FILE_INDEX_KEY";

    public static final String IMAGE_FILE_LIST_KEY = "IMAGE_FILE_LIST_KEY";

    @BindView(R.id.viewPager)
    ImageViewPager viewPager;

    @BindView(R.id.close_button)
    ImageView buttonClose;

    ImageViewAdapter adapter;

    int currentIndex;

    private ProgressDialog progress;

    private String[] imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slide_show);
        ButterKnife.bind(this);
        initializeData();
        initializeListeners();
        initalizeProgressBar();
        setupAdapter();
    }

    private void initializeData() {
        imageList = getIntent().getStringArrayExtra(IMAGE_FILE_LIST_KEY);
        // The index falls back to 0 when the extra is absent. An absent list extra leaves
        // imageList null, and it is handed to the adapter as is.
        currentIndex = getIntent().getIntExtra(IMAGE_FILE_INDEX_KEY, 0);
    }

    private void initializeListeners() {
        buttonClose.setOnClickListener((View v) -> finish());
    }

    private void initalizeProgressBar() {
        progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.loading));
        progress.setCancelable(true);
    }

    private void setupAdapter() {
        adapter = new ImageViewAdapter(imageList, this, currentIndex, this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex, true);
    }

    @Override
    public void showLoading() {
        if(progress != null)
            progress.show();
    }

    @Override
    public void hideLoading() {
        if(progress != null)
            progress.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed first if it is still visible. Nulling it afterwards turns any
        // later showLoading or hideLoading call from the adapter into a no-op.
        if(progress != null) {
            if(progress.isShowing())
                progress.dismiss();
            progress = null;
        }
    }
}
