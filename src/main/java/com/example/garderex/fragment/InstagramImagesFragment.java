/*
 * Shows stored images in a three-column grid, with panels for "no images" and "no folder".
 * onCreateView creates a fresh static imageList, wraps it in an InstagramImageAdaptor and starts a
 * MediaLoaderTask with this fragment. It then sets panel visibility from the list and from whether
 * Commonn.InstaFolderImage exists. onDestroyView sets imageList to null, so isInstaImagesLoaded
 * reports false until the next onCreateView.
 */
package com.example.garderex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.adaptor.InstagramImageAdaptor;

import java.util.ArrayList;

import app.media.listeners.MediaLoaderTask;

public class InstagramImagesFragment extends Fragment {
    public RecyclerView recyclerView;
    public InstagramImageAdaptor adapter;
    public RelativeLayout notFoundImage, notDirectoryLayout;
    public Context context;

    public boolean loaded = false;
    public OnMediaListUpdatedListener listener;
    /**
     * Static and raw-typed; null between onDestroyView and the next onCreateView.
     */
    public static ArrayList imageList;

    public InstagramImagesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnMediaListUpdatedListener; any other host fails at attach with
        // a RuntimeException naming the context.
        if (context instanceof OnMediaListUpdatedListener) {
            listener = (OnMediaListUpdatedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnMediaListUpdatedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, though its view and imageList
        // are still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_instagram_images, container, false);
        context = requireContext();
        recyclerView = rootView.findViewById(R.id.recyclerViewInsta);
        notFoundImage = rootView.findViewById(R.id.notFoundImage);
        notDirectoryLayout = rootView.findViewById(R.id.notDirectoryFound);

        recyclerView.setHasFixedSize(true);
        imageList = new ArrayList();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new InstagramImageAdaptor(imageList, context);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        showViews();
        // Loading only starts when the fragment has an activity and is added.
        if (getActivity() != null && isAdded()) {
            new MediaLoaderTask(this).execute();
        }
        // Runs after showViews and sets notFoundImage in every branch, using the list as it stands
        // when execute() returns.
        visibilityView();
        return rootView;
    }

    public Boolean isInstaImagesLoaded() {
        Log.d("InstagramImagesTAG", "isInstaImagesLoaded: "+(imageList!=null&&!imageList.isEmpty()));
        // True only for a non-null, non-empty list; a null list counts as not loaded instead of
        // throwing.
        return imageList!=null&&!imageList.isEmpty();
    }
    @Override
    public void onDestroyView() {
        Log.d("ViewTAG", "Images Fragment onDestroyView");
       imageList = null;
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        // Drops the host reference so the detached fragment no longer holds the activity.
        listener=null;
        super.onDetach();
    }

    public void showViews() {
        if (imageList.isEmpty()) {
            notFoundImage.setVisibility(View.VISIBLE);
        } else {
            notFoundImage.setVisibility(View.GONE);
        }
    }

    public void visibilityView() {
        // If the folder is absent, only notDirectoryLayout shows; if it is present,
        // notDirectoryLayout is hidden and notFoundImage shows just when the list is empty.
        if (Commonn.InstaFolderImage.exists()) {
            if (imageList.isEmpty()) {
                notFoundImage.setVisibility(View.VISIBLE);
                notDirectoryLayout.setVisibility(View.GONE);
            } else {
                notFoundImage.setVisibility(View.GONE);
                notDirectoryLayout.setVisibility(View.GONE);
            }
        } else {
            notDirectoryLayout.setVisibility(View.VISIBLE);
            notFoundImage.setVisibility(View.GONE);
        }
    }
}
