/*
 * Lists the .mp4 files of the Messenger video folder held in Commonn, newest first, and shows them
 * in a three-column grid through MessengerVideoAdaptor. As in the image fragment, onCreateView
 * does the whole scan, fills the static videoList, builds the adaptor and then sets the
 * empty-state and missing-folder layouts. A VideoViewTask is posted to the UI thread only for the
 * two failure cases, code 0 when the folder lists no files and code 1 when it does not exist;
 * finding videos posts nothing.
 */
package com.example.garderex.fragment;

import app.util.FileExtensionChecker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.listeners.VideoViewTask;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.MessengerVideoAdaptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MessengerVideoFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Static and shared by every instance; it is non-null only between onCreateView and
     * onDestroyView, and the visibility methods read it without a null check.
     */
    public static ArrayList videoList;
    public MessengerVideoAdaptor adaptor;
    public RelativeLayout notFoundImageLayout, notDirectoryLayout;
    public Context context;

    public MessengerVideoFragment() {


    }
    /**
     * True only while a view exists and at least one .mp4 file was found.
     */
    public boolean isMessngrVideosListLoaded() {
        return videoList != null && !videoList.isEmpty(); }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_messenger_video, container, false);

        context = this.requireContext();

        recyclerView = view.findViewById(R.id.recyclerViewVideo);
        notFoundImageLayout = (RelativeLayout) view.findViewById(R.id.notFoundImage);
        notDirectoryLayout = (RelativeLayout) view.findViewById(R.id.notDirectoryFound);


        recyclerView.setHasFixedSize(true);
        // Replaced on each view creation, so the static reference always points at the newest
        // view's list.
        videoList= new ArrayList<>();
        GridLayoutManager pLayoutManagerImage = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(pLayoutManagerImage);
        // Skips the scan when detached, since getActivity is used to post the tasks below.
        if(this.getActivity() != null && isAdded()) {
        if (Commonn.MessengerFolderVideo.exists()) {
            videoList.clear();
            File[] messengerVideos = new File(String.valueOf(Commonn.MessengerFolderVideo)).listFiles();
            // listFiles gives null for an unreadable or non-directory path, so both null and zero
            // length count as an empty folder.
            if (messengerVideos == null || messengerVideos.length == 0) {
                // folder exists but holds no files
                if(isAdded()) {
                    getActivity().runOnUiThread(new VideoViewTask(this, 0));
                }
            } else {
                // Ascending by modification time, then reversed into a new array; times 5, 15, 10
                // end up as 15, 10, 5.
                Arrays.sort(messengerVideos, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
                // newest first
                File[] newestImages = new File[messengerVideos.length];
                for (int i = 0; i < messengerVideos.length; i++) {
                    newestImages[i] = messengerVideos[messengerVideos.length - 1 - i];
                }

                for (int i = 0; i < newestImages.length; i++) {
                    File file1 = newestImages[i];
                    // Only the .mp4 extension is kept; other files are dropped without posting a
                    // code.
                    if (FileExtensionChecker.hasExtension(file1, ".mp4")) {
                        videoList.add(file1.getPath());
                    }

                }
            }
        } else {

            if(isAdded()) {
                getActivity().runOnUiThread(new VideoViewTask(this, 1));
            }
        }
        }
        // Built even when the scan was skipped, so the grid is always given an adaptor, possibly
        // with an empty list.
        adaptor = new MessengerVideoAdaptor(videoList, context);
        recyclerView.setAdapter(adaptor);
        adaptor.notifyDataSetChanged();

        // showViews shows the empty layout for an empty list, and visibilityView overrides it with
        // the missing-folder layout when the folder is absent.
        showViews();
        visibilityView();

        return view;
    }

    @Override
    public void onDestroyView() {
        // After this, isMessngrVideosListLoaded returns false and showViews would hit a null list.
        videoList = null;
        super.onDestroyView();
    }

    public void showViews() {
        notFoundImageLayout.setVisibility(videoList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void visibilityView() {
        // Checks the folder on disk again, not the outcome of the earlier scan.
        if (Commonn.MessengerFolderVideo.exists()) {
            notFoundImageLayout.setVisibility(videoList.size() == 0 ?  View.VISIBLE : View.GONE);
        } else {
            notFoundImageLayout.setVisibility(View.GONE);
            notDirectoryLayout.setVisibility(View.VISIBLE);
        }
    }
}
