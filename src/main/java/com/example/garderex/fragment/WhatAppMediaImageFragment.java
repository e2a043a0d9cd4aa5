/*
 * Shows image files from a fixed media folder on external storage in a three-column grid.
 * onCreateView inflates the layout, attaches a WhatsAppMediaImageAdaptor and starts MyAsyncTasks.
 * Its background step, setRecyclerItems, fills the shared imagePaths list and posts
 * WhatsAppImageTask runnables to the UI thread, each with a code for the outcome it reached.
 * onPostExecute then gives the whole list to the adapter. The host activity must implement
 * OnMediaListUpdatedListener, and onAttach enforces this.
 */
package com.example.garderex.fragment;

import static app.util.FileExtensionChecker.hasExtension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.PictureView;
import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.adaptor.WhatsAppMediaImageAdaptor;

import app.media.listeners.FileModifiedOrderComparator;
import app.media.listeners.WhatsAppImageTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class WhatAppMediaImageFragment extends Fragment implements WhatsAppMediaImageAdaptor.AdapterListener {


    /**
     * Raw list of absolute path strings. setRecyclerItems fills it on the worker thread; showViews
     * and onPostExecute read it on the UI thread.
     */
    public ArrayList imagePaths = new ArrayList();
    public RecyclerView imageRecycler;
    public WhatsAppMediaImageAdaptor imageAdapter;
    public RelativeLayout notFoundImageLayout;
    public RelativeLayout notFoundDirectoryLayout;
    public OnMediaListUpdatedListener mediaListListener;
    public View rootView;
    /**
     * Ensures the first-image callback is posted once per fragment instance; nothing resets it, so
     * later scans by the same instance post no first-image code.
     */
    public boolean firstImageShown = false;

    public WhatAppMediaImageFragment() {
        new Handler();
    }

    /**
     * True only when the list exists and holds at least one path.
     */
    public Boolean isWaImagesListLoaded() {
        return imagePaths != null && !imagePaths.isEmpty();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host lacks the listener interface, so
        // mediaListListener is set for the whole time the fragment is attached.
        if (context instanceof OnMediaListUpdatedListener) {
            mediaListListener = (OnMediaListUpdatedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMediaListUpdatedListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext();
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_what_app_media_image, container, false);
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        imageRecycler = rootView.findViewById(R.id.rvWhatsppMediaImage);
        notFoundImageLayout = rootView.findViewById(R.id.notFoundImage);
        notFoundDirectoryLayout =  rootView.findViewById(R.id.notFoundDirectory);
        imageRecycler.setHasFixedSize(true);
        imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        imageAdapter = new WhatsAppMediaImageAdaptor(getContext(), this);
        imageRecycler.setAdapter(imageAdapter);
        // onCreateView runs on the UI thread, so runOnUiThread calls showViews at once, before the
        // scan starts; with a still-empty list the not-found layout becomes visible.
        requireActivity().runOnUiThread(this::showViews);
        // Moves the folder scan off the main thread; onPostExecute later hands the collected paths
        // to the adapter.
        new MyAsyncTasks().execute();
        return rootView;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a detached fragment does not keep the activity.
        mediaListListener = null;
    }

    @Override
    public void onItemClicked(int position) {
        // Passes the tapped grid position to PictureView as the "index" extra.
        startActivity(new Intent(getActivity(), PictureView.class).putExtra("index", position));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the AsyncTask worker thread. Below API 29 it scans the folder under the external
     * storage root, guarded by Commonn.whatsAppFolderImage_. From API 29 it scans the
     * Android/media path, guarded by Commonn.whatsAppFolderImage. A missing folder, an empty or
     * unlistable folder, and a non-empty folder each post their own code. Only .jpg, .jpeg and
     * .png files are kept.
     */
    public void setRecyclerItems() {
        Activity activity = getActivity();
        if (activity != null && isAdded()) {
            if (Build.VERSION.SDK_INT < 29) {
                if (Commonn.whatsAppFolderImage_.exists()) {
                    this.imagePaths.clear();
                    // listFiles returns null when the path is not a directory or cannot be read,
                    // so null and zero length are handled alike.
                    File[] sdCardStatusImages = (new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/WhatsApp Images")).listFiles();
                    if (sdCardStatusImages == null || sdCardStatusImages.length == 0) {
                        if (this.isAdded()) {
                            this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 6));
                            return;
                        }
                    } else {
                        if (this.isAdded()) {
                            this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 0));
                        }

                        // This branch keeps the order from FileModifiedOrderComparator mode 1 as
                        // is, while the API 29+ branch sorts with mode 0 and then reverses.
                        Arrays.sort(sdCardStatusImages, new FileModifiedOrderComparator(1));

                        for (int i = 0; i < sdCardStatusImages.length; ++i) {
                            if (hasExtension(sdCardStatusImages[i], ".jpg") || hasExtension(sdCardStatusImages[i], ".jpeg") || hasExtension(sdCardStatusImages[i], ".png")) {
                                this.imagePaths.add(sdCardStatusImages[i].getPath());
                                if (this.isAdded()) {
                                    if (!firstImageShown) {
                                        // Code 4 is posted only before the first match, and code 5
                                        // after every match. A folder with 10 matching images
                                        // therefore posts 11 runnables after the initial code 0.
                                        this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 4));
                                        firstImageShown = true;  // Set to true after loading the first image
                                    }
                                    if (this.isAdded()) {
                                        this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 5));
                                    }
                                }
                            }
                        }
                        return;
                    }
                } else {
                    if (this.isAdded()) {
                        this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 7));
                    }
                }
            } else if (Commonn.whatsAppFolderImage.exists()) {
                this.imagePaths.clear();
                File[] sdCardStatusImages = (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images")).listFiles();
                if (sdCardStatusImages == null || sdCardStatusImages.length == 0) {
                    if (this.isAdded()) {
                        this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 2));
                        return;
                    }
                } else {
                    if (this.isAdded()) {
                        this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 0));
                    }

                    // Sorted ascending by the comparator's mode 0, then copied in reverse by the
                    // loop below.
                    Arrays.sort(sdCardStatusImages, new FileModifiedOrderComparator(0));
                    File[] files = new File[sdCardStatusImages.length];

                    int i;
                    for (i = 0; i < sdCardStatusImages.length; ++i) {
                        // Element i takes element length-1-i, so a sorted [a, b, c] becomes [c, b,
                        // a].
                        files[i] = sdCardStatusImages[sdCardStatusImages.length - 1 - i];
                    }

                    for (i = 0; i < files.length; ++i) {
                        if (hasExtension(files[i], ".jpg") || hasExtension(files[i], ".jpeg") || hasExtension(files[i], ".png")) {
                            this.imagePaths.add(files[i].getPath());
                            if (!firstImageShown && this.isAdded()) {
                                // In this branch only the single code 1 callback is posted, for
                                // the first matching image; later images post nothing.
                                this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 1));
                                firstImageShown = true;  // Mark as shown after loading the first image
                            }
                        }
                    }
                    return;
                }
            } else {
                if (this.isAdded()) {
                    this.requireActivity().runOnUiThread(new WhatsAppImageTask(this, 3));
                }
            }
        }
    }


    /**
     * As an inner class it keeps a reference to the fragment. doInBackground fills imagePaths, and
     * onPostExecute runs on the UI thread once that work has finished.
     */
    public class MyAsyncTasks extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            setRecyclerItems();
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            // The adapter receives the fragment's own list object.
            imageAdapter.addData(imagePaths);
        }
    }


    /**
     * Bases its decision only on the list size; the directory-missing layout is left to the posted
     * task codes.
     */
    public void showViews() {
        if (imagePaths.size() == 0) {
            notFoundImageLayout.setVisibility(View.VISIBLE);

        } else {
            notFoundImageLayout.setVisibility(View.GONE);
        }
    }


}
