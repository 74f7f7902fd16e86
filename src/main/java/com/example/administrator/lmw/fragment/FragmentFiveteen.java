/*
 * Shows one fixed layout, with no data, listeners or state of its own.
 */
package com.example.administrator.lmw.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.lmw.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentFiveteen extends Fragment {

    /**
     * Inflates with attachToRoot false, so the fragment manager adds the view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fragment_fiveteen, container, false);
    }
}
