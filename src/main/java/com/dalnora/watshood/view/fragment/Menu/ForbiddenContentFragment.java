/*
 * Shows a static screen: onCreateView inflates its layout without attaching it to the container,
 * binds the fragment to it and returns it.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class ForbiddenContentFragment extends Fragment {

    View fragmentView;

    /**
     * The platform needs an empty public constructor to recreate the fragment.
     */
    public ForbiddenContentFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_forbidden_content, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }
}
