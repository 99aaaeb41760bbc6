/*
 * A dialog showing a two-column grid of every artist name. A tap hands the name to the parent
 * HomeFragment, which then handles it.
 */
package com.Alvilio.StreamVideoPlayer.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alvilio.StreamVideoPlayer.adapter.AllArtistAdapter;
import com.Alvilio.StreamVideoPlayer.models.Helper;

import java.util.Arrays;

/**
 * Lists every artist of Helper.allartistname. Shown by HomeFragment, which a tap on a name hands the name to.
 */
public class AllArtistDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The RecyclerView is the dialog's whole view, with no layout around it.
        RecyclerView allartistrecycle = new RecyclerView(getActivity());
        allartistrecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Arrays.asList keeps the array's order, so adapter positions equal indexes into
        // Helper.allartistname.
        AllArtistAdapter allArtistAdapter = new AllArtistAdapter(getActivity(), Arrays.asList(Helper.allartistname));
        // The position indexes the same array, so the name matches the tapped row. The cast
        // requires that the dialog was shown from HomeFragment's child fragment manager, since
        // getParentFragment must be a HomeFragment.
        allArtistAdapter.setOperationListener(new AllArtistAdapter.OperationListener() {
            @Override
            public void onClick(AllArtistAdapter data, int position) {
                ((HomeFragment) getParentFragment()).startArtist(Helper.allartistname[position]);
            }
        });
        allartistrecycle.setAdapter(allArtistAdapter);
        return allartistrecycle;
    }
}
