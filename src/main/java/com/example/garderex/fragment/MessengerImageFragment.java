/*
 * Scans the Messenger image folder held in Commonn, keeps its .jpg, .jpeg and .png files newest
 * first and shows them in a three-column grid through MessengerImageAdaptor. The scan runs inside
 * onCreateView, fills the static imageList and hands that list to the adaptor; showViews and
 * visibilityView then switch the empty-state and missing-folder layouts. During the scan a
 * MediaUpdateTask is posted to the UI thread with an outcome code: 0 once when the first image is
 * found, 1 when the folder lists no files, 2 when the folder is missing. The host activity must
 * implement OnMediaListUpdatedListener, which onAttach enforces.
 */
package com.example.garderex.fragment;

import app.util.FileExtensionChecker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.listeners.MediaUpdateTask;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.adaptor.MessengerImageAdaptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;


public class MessengerImageFragment extends Fragment {
    /**
     * Static, so every instance shares one list; onCreateView replaces it with a fresh list and
     * onDestroyView sets it to null, so showViews and visibilityView may only run while a view
     * exists.
     */
    public static ArrayList imageList;
    public RecyclerView recyclerView;
    public MessengerImageAdaptor adaptor;
    public RelativeLayout notFoundImageLayout, notDirectoryLayout;
    public OnMediaListUpdatedListener onMediaListUpdatedListener;
    public Context context;
    // set once the first image has been reported to the activity
    public boolean listUpdateSent=false;

    public MessengerImageFragment() {

    }
    /**
     * False before the first onCreateView, after onDestroyView, and when the folder held no
     * matching images.
     */
    public boolean isMessngrImagesListLoaded() {
        return imageList != null && !imageList.isEmpty(); }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host context doubles as the listener; a host that does not implement it fails at
        // attach time with a RuntimeException.
        if (context instanceof OnMediaListUpdatedListener) {
            onMediaListUpdatedListener = (OnMediaListUpdatedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMediaListUpdatedListener");
        }

    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messenger_image, container, false);
        // Kept in a field because the adaptor is built from it further down.
        context = this.requireContext();

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewMessenger);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewMessenger);
        notFoundImageLayout = (RelativeLayout) view.findViewById(R.id.notFoundImage);
        notDirectoryLayout = (RelativeLayout) view.findViewById(R.id.notDirectoryFound);

        TextView textData=view.findViewById(R.id.tVData);

        recyclerView.setHasFixedSize(true);
        // A new list on every view creation, replacing the static reference that other instances
        // and isMessngrImagesListLoaded read.
        imageList = new ArrayList<>();
        GridLayoutManager pLayoutManagerImage = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(pLayoutManagerImage);
        // The scan only runs while attached, because the branches below call requireActivity,
        // which throws when detached.
        if(this.getActivity() != null && isAdded()){
        if (Commonn.MessengerFolderImage.exists()) {
            imageList.clear();
            // listFiles returns null when the path is not a readable directory, so the null check
            // below sends that case to code 1 as well.
            File[] files = new File(String.valueOf(Commonn.MessengerFolderImage)).listFiles();
            if (files != null && files.length!= 0) {
                // Sorts ascending by modification time and the loop below reverses it; for files
                // modified at 10, 30 and 20 this gives 10, 20, 30 and then 30, 20, 10.
                Arrays.sort(files, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
                // newest first
                File[] newestImages = new File[files.length];
                for (int i = 0; i < files.length; i++) {
                    newestImages[i] = files[files.length - 1 - i];
                }
                for (int i = 0; i < newestImages.length; i++) {
                    File file = newestImages[i];
                    // Non-image files are skipped without notice, so a folder holding only other
                    // files gives an empty list but posts no code.
                    if (FileExtensionChecker.hasExtension(file, ".jpg") || FileExtensionChecker.hasExtension(file,".jpeg") || FileExtensionChecker.hasExtension(file,".png")) {
                        imageList.add(file.getPath());
                        if (isAdded()) {
                            if (!listUpdateSent) {
                                // Posted on the first match only; the flag set next stops a task
                                // from being posted for every image.
                                this.requireActivity().runOnUiThread(new MediaUpdateTask(this, 0));
                                listUpdateSent = true;
                            }
                        }

                    }


                }
            }
            else{
                // folder exists but holds no files
                this.requireActivity().runOnUiThread(new MediaUpdateTask(this, 1));
            }

        }else {
                // folder does not exist
                this.requireActivity().runOnUiThread(new MediaUpdateTask(this, 2));
        }
        }
        // The adaptor gets the list that was just filled, which is empty when the folder was
        // missing or the fragment was not attached.
        adaptor = new MessengerImageAdaptor(imageList, context);
        recyclerView.setAdapter(adaptor);
        adaptor.notifyDataSetChanged();

        // showViews shows the empty layout for an empty list; visibilityView then repeats that
        // check only if the folder still exists and otherwise shows the missing-folder layout.
        showViews();
        visibilityView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the static reference makes isMessngrImagesListLoaded return false once the view
        // is gone.
        imageList = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity so it is not held after detach.
        onMediaListUpdatedListener = null;
    }

    public void showViews() {
        notFoundImageLayout.setVisibility(imageList.size() == 0 ? View.VISIBLE : View.GONE);

    }

    public void visibilityView() {
        // The folder is checked again at display time; if it exists, notDirectoryLayout keeps the
        // visibility it has in the layout.
        if (Commonn.MessengerFolderImage.exists()){
            notFoundImageLayout.setVisibility(imageList.isEmpty() ?  View.VISIBLE : View.GONE);}
        else {
            notFoundImageLayout.setVisibility(View.GONE);
            notDirectoryLayout.setVisibility( View.VISIBLE);
        }
    }
}
