/*
 * Lists status images from a status folder in a three-column grid, choosing the source by Android
 * version. Above Android 10 it reads a fixed document tree through DocumentFile on the calling
 * thread; on 10 and below it starts a StatusImageTask thread, with a different mode for each
 * branch. Found URIs go into the shared static imagesList, which onDestroyView empties. The host
 * activity must implement OnMediaListUpdatedListener, which onAttach checks and onDetach drops.
 */
package com.example.garderex.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.Common;
import com.example.garderex.R;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.adaptor.StatusImageAdapter;

import app.media.listeners.StatusImageTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sorting.FileSortComparator;

public class StatusImageFragment extends Fragment {

    /**
     * Static, so it is shared across instances; it is cleared before each load and in
     * onDestroyView.
     */
    public static List<Uri> imagesList = new ArrayList<>();
    public RecyclerView recyclerView;
    public StatusImageAdapter adapter;
    public RelativeLayout imageContainer;
    public RelativeLayout notFoundImage;
    public RelativeLayout notFoundDirectory;
    public ProgressBar progressBar;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Guards the one-time StatusImageTask dispatch on the first matching image; it is set to true
     * and this class does not reset it.
     */
    public boolean listUpdateSent = false;
    public OnMediaListUpdatedListener mediaListener;

    public StatusImageFragment() {
    }

    public Boolean isWaImagesListLoaded() {
        return (imagesList != null) && (!imagesList.isEmpty());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without the listener fails here, at attach time, with a RuntimeException.
        if (context instanceof OnMediaListUpdatedListener) {
            mediaListener = (OnMediaListUpdatedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnMediaListUpdatedListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image, container, false);
        requireActivity();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing here keeps the static list from carrying stale URIs into the next view.
        imagesList.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mediaListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireContext();
        recyclerView = view.findViewById(R.id.recyclerViewImage);
        imageContainer = view.findViewById(R.id.image_container);
        notFoundDirectory = view.findViewById(R.id.notFoundDirectory);
        notFoundImage = view.findViewById(R.id.notFoundImage);
        progressBar = view.findViewById(R.id.simpleProgressBar);

        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Emptied first, so a reload never appends to URIs from an earlier view.
        imagesList.clear();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (Common.STATUS_DIRECTORY.exists()) {
                notFoundDirectory.setVisibility(View.GONE);
                Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

                List<DocumentFile> allFiles = new ArrayList<>();
                DocumentFile directory = DocumentFile.fromTreeUri(getActivity(), treeUri);

                // The tree must exist and be a readable, writable directory. Otherwise allFiles
                // becomes null and nothing is listed, and the final showViews call shows the
                // no-image placeholder because the list is empty.
                if (directory != null && directory.exists() && directory.isDirectory() && directory.canRead() && directory.canWrite()) {
                    Collections.addAll(allFiles, directory.listFiles());
                } else {
                    allFiles = null;
                }

                if (allFiles != null) {
                    if (allFiles.size() <= 0) {
                        notFoundImage.setVisibility(View.VISIBLE);
                    } else {
                        // Sorting happens before filtering, so imagesList keeps the comparator's
                        // order.
                        Collections.sort(allFiles, new FileSortComparator(4));
                        notFoundImage.setVisibility(View.GONE);

                        for (int i = 0; i < allFiles.size(); i++) {
                            Uri fileUri = allFiles.get(i).getUri();

                            // Only names ending in lower-case .jpg are kept; for example, a.JPG
                            // and b.mp4 are skipped.
                            if (allFiles.get(i).getName().endsWith(".jpg")) {
                                imagesList.add(fileUri);
                                // Dispatched on the UI thread for the first match only, and only
                                // while the fragment is added.
                                if (!listUpdateSent && isAdded()) {
                                    requireActivity().runOnUiThread(new StatusImageTask(this, 0));
                                    listUpdateSent = true;
                                }
                            }
                        }
                        handler.post(new StatusImageTask(this, 1));
                    }
                }
            } else {
                notFoundDirectory.setVisibility(View.VISIBLE);
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            if (!Common.STATUS_DIRECTORY.exists()) {
                notFoundImage.setVisibility(View.GONE);
                notFoundDirectory.setVisibility(View.VISIBLE);
            } else {
                // The task runs on its own thread, so the showViews call below can run before any
                // image has been added.
                Thread statusImageTask = new Thread(new StatusImageTask(this, 2));
                statusImageTask.start();
            }
        } else {
            if (!Common.STATUS_DIRECTORY_.exists()) {
                notFoundImage.setVisibility(View.GONE);
                notFoundDirectory.setVisibility(View.VISIBLE);
            } else {
                Thread statusImageTask = new Thread(new StatusImageTask(this, 3));
                statusImageTask.start();
            }
        }
        // Skipped while the directory placeholder is showing, so the two placeholders are not both
        // made visible here.
        if (notFoundDirectory.getVisibility() != View.VISIBLE) {
            showViews();
        }
    }

    /**
     * The no-image placeholder is visible exactly when the list is empty.
     */
    public void showViews() {
        notFoundImage.setVisibility(imagesList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
