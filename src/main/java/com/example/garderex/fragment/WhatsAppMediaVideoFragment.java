/*
 * Lists .mp4 files from a fixed media folder in a three-column grid. onCreateView builds the view,
 * attaches a WhatsAppMediaVideoAdaptor, posts a MediaVideoRefreshTask and starts MediaLoaderTask
 * with this fragment. recyclerSetItem scans the folder for the running API level. It adds paths to
 * videoPaths and posts MediaVideoVisibilityTask or MediaVideoRefreshTask runnables, each with a
 * code per outcome. A tap opens VideoView with the grid position.
 */
package com.example.garderex.fragment;

import static app.util.FileExtensionChecker.hasExtension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.VideoView;
import com.example.garderex.adaptor.WhatsAppMediaVideoAdaptor;

import app.media.listeners.FileLastModifiedComparator;
import app.media.listeners.MediaLoaderTask;
import app.media.listeners.MediaVideoRefreshTask;
import app.media.listeners.MediaVideoVisibilityTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class WhatsAppMediaVideoFragment extends Fragment implements WhatsAppMediaVideoAdaptor.AdapterListener {
    /**
     * Null until the first onCreateView, which is why isWaVideosListLoaded checks for null. Each
     * onCreateView replaces it with a new empty list.
     */
    public ArrayList videoPaths;
    public RecyclerView videoRecycler;
    public RelativeLayout notFoundVideoLayout;
    public RelativeLayout notFoundDirectoryLayout;
    public View rootView;
    public WhatsAppMediaVideoAdaptor videoAdapter;
    /**
     * Taken from requireContext in onCreateView; onItemClicked later uses it to start the player.
     */
    public Context context;

    public WhatsAppMediaVideoFragment() {
    }

    public Boolean isWaVideosListLoaded() {
        return videoPaths != null && !videoPaths.isEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_whats_app_media_video, container, false);
        context = requireContext();
        videoPaths = new ArrayList();
        videoRecycler = rootView.findViewById(R.id.rvWhatsppMediaVideo);
        notFoundVideoLayout = rootView.findViewById(R.id.notFoundVideo);
        notFoundDirectoryLayout = rootView.findViewById(R.id.notFoundDirectory);

        videoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        videoAdapter = new WhatsAppMediaVideoAdaptor(getContext(), this);
        videoRecycler.setAdapter(videoAdapter);
        // This call is already on the UI thread, so refresh code 1 runs at once, before the loader
        // starts.
        getActivity().runOnUiThread(new MediaVideoRefreshTask(this, 1));
        // Starts MediaLoaderTask with this fragment. The voice fragment uses the same task class.
        new MediaLoaderTask(this).execute();

        return rootView;
    }

    @Override
    public void onItemClicked(int position) {
        // Passes the tapped position to VideoView as the "position" extra.
        context.startActivity(new Intent(context, VideoView.class).putExtra("position", position));
    }

    /**
     * The structure matches the image scan. Below API 29 it uses the root-level folder guarded by
     * Commonn.whatsAppFolderVideo_, and otherwise the Android/media folder guarded by
     * Commonn.whatsAppFolderVideo. Most posts go through the activity captured at entry, so they
     * still reach it if getActivity later returns null.
     */
    public void recyclerSetItem() {
        Activity activity = getActivity();
        if (activity != null && isAdded()) {
            if (Build.VERSION.SDK_INT < 29) {
                if (Commonn.whatsAppFolderVideo_.exists()) {
                    // Code 0 is posted as soon as the folder exists, before it is listed.
                    activity.runOnUiThread(new MediaVideoVisibilityTask(this, 0));
                    File[] sdCardStatusImages = (new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/WhatsApp Video")).listFiles();
                    // A null result means the path could not be listed; both null and empty post
                    // code 5.
                    if (sdCardStatusImages == null || sdCardStatusImages.length == 0) {
                        if (this.isAdded()) {
                            this.getActivity().runOnUiThread(new MediaVideoVisibilityTask(this, 5));
                            return;
                        }
                    } else {
                        activity.runOnUiThread(new MediaVideoVisibilityTask(this, 4));
                        // The order from comparator mode 1 is kept, and refresh code 0 is posted
                        // after each .mp4 is added, so three videos give three refresh posts.
                        Arrays.sort(sdCardStatusImages, new FileLastModifiedComparator(1));

                        for (int i = 0; i < sdCardStatusImages.length; ++i) {
                            if (hasExtension(sdCardStatusImages[i], ".mp4")) {
                                this.videoPaths.add(sdCardStatusImages[i].getPath());
                                activity.runOnUiThread(new MediaVideoRefreshTask(this, 0));
                            }
                        }
                        return;
                    }
                } else {
                    if (this.isAdded()) {
                        this.getActivity().runOnUiThread(new MediaVideoVisibilityTask(this, 6));
                    }
                }
            } else if (Commonn.whatsAppFolderVideo.exists()) {
                // Cleared before listing, so a rescan replaces the earlier paths.
                this.videoPaths.clear();
                if (this.isAdded()) {
                    this.getActivity().runOnUiThread(new MediaVideoVisibilityTask(this, 0));
                }
                File[] sdCardStatusImages = (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video")).listFiles();
                if (sdCardStatusImages == null || sdCardStatusImages.length == 0) {
                    if (this.isAdded()) {
                        this.getActivity().runOnUiThread(new MediaVideoVisibilityTask(this, 2));
                        return;
                    }
                } else {
                    activity.runOnUiThread(new MediaVideoVisibilityTask(this, 1));

                    // Sorted by comparator mode 0, then reversed into files: for a sorted [a, b,
                    // c], files is [c, b, a].
                    Arrays.sort(sdCardStatusImages, new FileLastModifiedComparator(0));
                    File[] files = new File[sdCardStatusImages.length];

                    int i;
                    for (i = 0; i < sdCardStatusImages.length; ++i) {
                        files[i] = sdCardStatusImages[sdCardStatusImages.length - 1 - i];
                    }

                    // No per-item refresh is posted here; code 1 went out before sorting.
                    for (i = 0; i < files.length; ++i) {
                        if (hasExtension(files[i], ".mp4")) {
                            this.videoPaths.add(files[i].getPath());
                        }
                    }
                    return;
                }
            } else {
                if (this.isAdded()) {
                    this.getActivity().runOnUiThread(new MediaVideoVisibilityTask(this, 3));
                }
            }
        }
    }

    public void showViews() {
        if (videoPaths.size() == 0) {
            notFoundVideoLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundVideoLayout.setVisibility(View.GONE);
        }
    }
}
