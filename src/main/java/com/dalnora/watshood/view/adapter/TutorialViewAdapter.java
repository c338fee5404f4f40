/*
 * Supplies ViewPager pages for a tutorial. Each page is an inflated layout whose image view takes
 * its background from a drawable resource id in the given list. The inflater is taken from the
 * context once in the constructor and reused for every page.
 */
package com.dalnora.watshood.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;

import java.util.List;

public class TutorialViewAdapter extends PagerAdapter {

    private List<Integer> imageList;
    private LayoutInflater layoutInflater;

    public TutorialViewAdapter(List<Integer> imageList, Context context) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.imageList = imageList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        if (imageList != null) {
            return imageList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, which matches what instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.layout_tutorial_image_item, container, false);
        if (position < getCount() - 1) {
            ImageView ivTutorialImage = view.findViewById(R.id.ivImage);
            ivTutorialImage.setBackgroundResource(imageList.get(position));
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The root of the tutorial item layout must be a ConstraintLayout, or this cast throws.
        container.removeView((ConstraintLayout) object);
    }

}
