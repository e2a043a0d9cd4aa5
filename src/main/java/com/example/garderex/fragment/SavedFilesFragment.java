/*
 * Shows every file in the Commonn.StatusSavour folder, newest first, in a three-column grid
 * through SavedAdapter, with no filtering by file type. onCreateView only inflates the layout;
 * onViewCreated finds the views, scans the folder, fills savedFiles and attaches the adapter. A
 * folder that lists no files shows the no-data layout, and a missing folder shows the no-directory
 * layout.
 */
package com.example.garderex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.SavedAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SavedFilesFragment extends Fragment {
    public RecyclerView recyclerView;
    public SavedAdapter adapter;
    /**
     * Final and owned by this instance; it is cleared before each scan, so recreating the view
     * does not duplicate entries.
     */
    public final ArrayList<String> savedFiles = new ArrayList<>();
    public Context context;
    public RelativeLayout notFoundDirectoryLayout;

    public SavedFilesFragment() {
        new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_files, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerViewSavedFiles);
        context = requireContext();
        notFoundDirectoryLayout = view.findViewById(R.id.notFoundDirectory);
        RelativeLayout notDataFoundLayout = view.findViewById(R.id.notDataFound);

        // A VM policy built with no detections or penalties replaces the process-wide StrictMode
        // VM policy, so from here on the VM checks nothing.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Turns the folder reference into a File through its string form; the same path is listed
        // again below.
        File file = new File(String.valueOf(Commonn.StatusSavour));
        if (file.exists()) {
            savedFiles.clear();
            File[] savedStuffs = new File(String.valueOf(Commonn.StatusSavour)).listFiles();

            // listFiles returns null for an unreadable path, which is handled the same as an empty
            // folder.
            if (savedStuffs == null || savedStuffs.length == 0) {
                notDataFoundLayout.setVisibility(View.VISIBLE);
            } else {
                // Sorts oldest first and then copies in reverse; files changed at 100, 300 and 200
                // are shown as 300, 200, 100.
                Arrays.sort(savedStuffs, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
                // newest first
                File[] newest = new File[savedStuffs.length];
                for (int i = 0; i < savedStuffs.length; i++) {
                    newest[i] = savedStuffs[savedStuffs.length - 1 - i];
                }

                for (int i = 0; i < newest.length; i++) {
                    File file1 = newest[i];
                    // Each entry is added by path, including subfolders and any other file type.
                    savedFiles.add(file1.getPath());
                }
            }
        } else {
            notFoundDirectoryLayout.setVisibility(View.VISIBLE);
        }
        // The adapter gets the list just filled; when the folder is missing the list stays empty
        // and only the no-directory layout shows.
        adapter = new SavedAdapter(savedFiles, context);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
