/*
 * Lists status videos in a three-column grid, with the same version split as the image screen.
 * loadVideos, called from onViewCreated, reads a fixed document tree through DocumentFile above
 * Android 10 and posts a StatusVideoTask. On 10 and below it starts a StatusVideoTask thread
 * instead. Results go into the shared static videoList, which onDestroyView empties. onCreate
 * registers two VideoDeletedReceiver instances for different actions, and onDestroy removes them.
 */
package com.example.garderex.fragment;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.Common;
import com.example.garderex.R;
import com.example.garderex.adaptor.StatusVideoAdapter;
import androidx.core.content.ContextCompat;

import app.media.listeners.StatusVideoTask;
import app.media.listeners.VideoDeletedReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StatusVideoFragment extends Fragment {
    /**
     * Static list of video URIs shared by every instance; loadVideos and onDestroyView empty it.
     */
    public static List<Uri> videoList = new ArrayList<>();
    public RecyclerView recyclerView;

    public StatusVideoAdapter adapter;
    /**
     * Bound to the looper of the thread that creates the fragment; loadVideos uses it to post a
     * task once the list is built.
     */
    public final Handler handler = new Handler();
    public RelativeLayout notFoundVideo;
    public RelativeLayout notFoundDirectory;

    /**
     * Both are registered in onCreate for different actions and removed in onDestroy.
     */
    public final VideoDeletedReceiver updateReceiver = new VideoDeletedReceiver(this, 0);
    public final VideoDeletedReceiver deleteReceiver = new VideoDeletedReceiver(this, 1);


    public StatusVideoFragment() {
    }

    public final void loadVideos() {
        // Cleared first, so each call rebuilds the list from scratch.
        videoList.clear();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (Common.STATUS_DIRECTORY.exists()) {
                Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
                List<DocumentFile> allFiles = new ArrayList<>();
                DocumentFile directory = DocumentFile.fromTreeUri(getActivity(), treeUri);

                // The tree must exist and be a readable, writable directory; otherwise the method
                // returns early and leaves the placeholders as they are.
                if (directory != null && directory.exists() && directory.isDirectory() && directory.canRead() && directory.canWrite()) {
                    Collections.addAll(allFiles, directory.listFiles());
                } else {
                    allFiles = null;
                }

                if (allFiles == null) {
                    return;
                }

                if (allFiles.size() > 0) {
                    notFoundVideo.setVisibility(View.GONE);
                    Arrays.sort(new List[]{allFiles});

                    for (int i = 0; i < allFiles.size(); i++) {
                        Uri fileUri = allFiles.get(i).getUri();
                        // Only names ending in lower-case .mp4 are kept; for example, clip.MP4 and
                        // pic.jpg are skipped.
                        if (allFiles.get(i).getName().endsWith(".mp4")) {
                            videoList.add(fileUri);
                        }
                    }

                    // Posted only after the loop has finished filling the list.
                    handler.post(new StatusVideoTask(this, 0));
                } else {
                    notFoundVideo.setVisibility(View.VISIBLE);
                }
            } else {
                notFoundDirectory.setVisibility(View.VISIBLE);
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // When the folder is missing, both branches below Android 11 hide the no-video
            // placeholder and show the directory one, so only one placeholder is visible.
            if (!Common.STATUS_DIRECTORY.exists()) {
                notFoundVideo.setVisibility(View.GONE);
                notFoundDirectory.setVisibility(View.VISIBLE);
            } else {
                // The task runs on its own thread, so loadVideos returns before it finishes.
                Thread statusVideoTask = new Thread(new StatusVideoTask(this, 1));
                statusVideoTask.start();
            }
        } else {
            // Below Android 10 a different directory constant, STATUS_DIRECTORY_, is checked.
            if (!Common.STATUS_DIRECTORY_.exists()) {
                notFoundVideo.setVisibility(View.GONE);
                notFoundDirectory.setVisibility(View.VISIBLE);
            } else {
                Thread statusVideoTask = new Thread(new StatusVideoTask(this, 2));
                statusVideoTask.start();
            }
        }
    }

    public Boolean isWaVideosListLoaded() {
        return (videoList != null) && (!videoList.isEmpty());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);
        requireActivity();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerViewVideo);
        notFoundVideo = view.findViewById(R.id.notFoundVideo);
        RelativeLayout videoContainer = view.findViewById(R.id.videos_container);
        notFoundDirectory = view.findViewById(R.id.notFoundDirectory);

        // Installs a VM policy built with no detections, replacing the process's previous VM
        // policy.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The views must be looked up before this call because loadVideos sets their visibility.
        loadVideos();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so no stale URIs reach the next view.
        videoList.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unregister has its own try block, so a failure on one does not skip the other;
        // IllegalArgumentException is thrown for a receiver that is not registered.
        try {
            if (getContext() != null) {
                getContext().unregisterReceiver(updateReceiver);
            }
        } catch (NullPointerException | IllegalArgumentException ignored) {
        }
        try {
            if (getContext() != null) {
                getContext().unregisterReceiver(deleteReceiver);
            }
        } catch (NullPointerException | IllegalArgumentException ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android 13, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        // getContext() is non-null here because onCreate runs after attach.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(getContext(), updateReceiver, new IntentFilter("deletedVideos"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getContext(), deleteReceiver, new IntentFilter("deletedActivityImagesVideos"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(updateReceiver, new IntentFilter("deletedVideos"));
            getContext().registerReceiver(deleteReceiver, new IntentFilter("deletedActivityImagesVideos"));
        }
    }

    /**
     * The no-video placeholder is visible exactly when the list is empty.
     */
    public void showViews() {
        notFoundVideo.setVisibility(videoList.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
