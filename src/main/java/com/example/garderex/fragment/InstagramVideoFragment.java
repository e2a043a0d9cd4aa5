/*
 * Shows stored videos in a three-column grid, with panels for "no videos" and "no folder".
 * onCreateView creates a fresh static videoList and starts a MediaLoaderTask through
 * recyclerSetItem. It then wraps the same list in an InstagramVideoAdaptor and sets panel
 * visibility from the list and from whether Commonn.InstaFolderVideo exists. onDestroyView nulls
 * videoList, so isInstaVideosLoaded is false until the view is recreated.
 */
package com.example.garderex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.InstagramVideoAdaptor;

import java.util.ArrayList;

import app.media.listeners.MediaLoaderTask;

public class InstagramVideoFragment extends Fragment {
    public RecyclerView recyclerView;
    public InstagramVideoAdaptor adapter;
    public RelativeLayout notFoundImage, notDirectoryLayout;
    public Context context;
    /**
     * Static and raw-typed; null between onDestroyView and the next onCreateView.
     */
    public static ArrayList videoList;

    public InstagramVideoFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.fragment_instagram_video, container, false);
        context = requireContext();
        recyclerView = rootView.findViewById(R.id.recyclerViewVideo);
        notFoundImage = rootView.findViewById(R.id.notFoundImage);
        notDirectoryLayout = rootView.findViewById(R.id.notDirectoryFound);

        recyclerView.setHasFixedSize(true);
        videoList = new ArrayList();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The loader is started before the adapter below is created and attached.
        recyclerSetItem();
        adapter = new InstagramVideoAdaptor(videoList, context);

        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        showViews();
        visibilityView();

        return rootView;
    }

    public Boolean isInstaVideosLoaded() {
        // A null list and an empty list both count as not loaded.
        return videoList!=null&&!videoList.isEmpty();
    }
    @Override
    public void onDestroyView() {
        Log.d("ViewTAG", "Video Fragment onDestroyView");
        videoList = null;
        super.onDestroyView();
    }

    public void recyclerSetItem() {

        // Skips loading when the fragment has no activity or is not added.
        if (getActivity() != null && isAdded()) {
            new MediaLoaderTask(this).execute();
        }
    }

    public void showViews() {
        if (videoList.size() == 0) {
            notFoundImage.setVisibility(View.VISIBLE);
        } else {
            notFoundImage.setVisibility(View.GONE);
        }
    }

    public void visibilityView() {
        // If the folder is absent, only notDirectoryLayout shows. If it is present with, say, 0
        // videos, notFoundImage shows and notDirectoryLayout is hidden. A non-empty list only
        // hides notFoundImage and leaves notDirectoryLayout as it was.
        if (Commonn.InstaFolderVideo.exists()) {
            if (videoList.size() == 0) {
                notFoundImage.setVisibility(View.VISIBLE);
                notDirectoryLayout.setVisibility(View.GONE);
            } else {
                notFoundImage.setVisibility(View.GONE);
            }
        } else {
            notDirectoryLayout.setVisibility(View.VISIBLE);
            notFoundImage.setVisibility(View.GONE);
        }
    }
}
