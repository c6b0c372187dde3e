package com.tickaroo.tiklib.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

/**
 * A fragment that takes its FragmentArgs from the arguments on create, inflates the layout of
 * getLayout() and hands the view on to onCreateView(View, ViewGroup, Bundle).
 */
public abstract class TikFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    protected abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        onViewInflated(view);
        onCreateView(view, container, savedInstanceState);
        return view;
    }

    /**
     * Called right after inflation, before onCreateView(View, ViewGroup, Bundle).
     */
    protected void onViewInflated(View view) {
    }

    /**
     * Set up the inflated view here.
     */
    protected void onCreateView(View view, ViewGroup container, Bundle savedInstanceState) {
    }
}
