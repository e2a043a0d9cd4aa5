/*
 * Lists the files of the Commonn.StatusSavour folder newest first in a grid through SavedAdapterr,
 * and lets the user select entries and delete them. The adapter reports taps through onItemSelect,
 * which toggles a file path in selectedfiles and shows the delete bar while anything is selected.
 * Tapping the delete bar goes through ActivityClickListener with code 10; deleteSelectedItems then
 * maps each selected path to a MediaStore ID and asks the system to delete them on Android 11 and
 * later, with the result going to SavedImagesResultCallback, or shows a confirmation dialog backed
 * by ConfirmDeleteListener on older versions. The layouts and the multi-selection flag are static,
 * so they are shared across instances and outside code can reach them.
 */
package com.example.garderex.fragment;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.SavedAdapterr;

import app.listeners.ActivityClickListener;

import app.media.listeners.SavedImagesResultCallback;
import app.media.listeners.ConfirmDeleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class SavedFilesFragmentt extends Fragment  implements SavedAdapterr.ItemSelection  {
    public SavedAdapterr adapter;
    public RecyclerView recyclerView;

    /**
     * Paths in display order; positions from the adapter index into this list.
     */
    public final ArrayList<String> savedFiles = new ArrayList<>();

    /**
     * Selection is held by path rather than position, so isSelected and onItemSelect both look up
     * the path at a position first.
     */
    public final ArrayList<String> selectedfiles = new ArrayList<>();
    public Context context;
    /**
     * Static, so it always refers to the view of the most recently created instance.
     */
    public static RelativeLayout notFoundDirectory;
    public static RelativeLayout notDataFound;
    public static RelativeLayout deleteContainer;
    public View rootView;

    /**
     * Static and shared; onBackPress resets it to false.
     */
    public static boolean isMultiSelection = false;

    /**
     * A separate set from selectedfiles; onItemSelect does not touch it, and only
     * onActionModeClosed and clearSelectedPositions clear it.
     */
    public HashSet<Integer> selectedPositions = new HashSet<>();
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;


    public SavedFilesFragmentt() {
        // Required empty public constructor
    }
    @Nullable
    @Override


    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Kept in a field because onViewCreated finds the delete bar through it rather than
        // through its view argument.
        rootView = inflater.inflate(R.layout.fragment_saved_files, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerViewSavedFiles);
        context = requireContext();
        notFoundDirectory = rootView.findViewById(R.id.notFoundDirectory);
        notDataFound = rootView.findViewById(R.id.notDataFound);

        // Installs a VM policy with nothing enabled, replacing whatever StrictMode VM policy the
        // process had.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deleteContainer = rootView.findViewById(R.id.deleteContainer);
        // Hidden until onItemSelect finds at least one selected file.
        deleteContainer.setVisibility(View.GONE);
        // Registered during view creation, before deleteSelectedItems can launch it; the callback
        // receives the result of the system delete dialog.
        deleteLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new SavedImagesResultCallback(this)
        );

        File file = new File(String.valueOf(Commonn.StatusSavour));
        if (file.exists()) {
            savedFiles.clear();
            // listFiles returns null for a path that cannot be listed, which falls into the
            // no-data branch below.
            File[] savedStuffs = new File(String.valueOf(Commonn.StatusSavour)).listFiles();

            if (savedStuffs == null || savedStuffs.length == 0) {
                notDataFound.setVisibility(View.VISIBLE);
            } else {
                // Sorted oldest first, then reversed; times 1, 3, 2 end up shown as 3, 2, 1.
                Arrays.sort(savedStuffs, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
                // newest first
                File[] newest = new File[savedStuffs.length];
                for (int i = 0; i < savedStuffs.length; i++) {
                    newest[i] = savedStuffs[savedStuffs.length - 1 - i];
                }

                for (int i = 0; i < newest.length; i++) {
                    File file1 = newest[i];
                    savedFiles.add(file1.getPath());

                }
            }
        } else {
            notFoundDirectory.setVisibility(View.VISIBLE);
        }
        // The adapter receives this fragment as its ItemSelection, so taps come back to
        // onItemSelect.
        adapter = new SavedAdapterr(savedFiles,context,new SavedImagesResultCallback(this),this);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // An empty list also hides the delete bar, since there is nothing to delete.
            if (savedFiles.size() == 0) {
                notDataFound.setVisibility(View.VISIBLE);
                deleteContainer.setVisibility(View.GONE);
            }else
                notDataFound.setVisibility(View.GONE);
        }
        // Code 10 is the action ActivityClickListener runs for a tap on the delete bar.
        deleteContainer.setOnClickListener(new ActivityClickListener(this, 10));
        updateListVisibility();
    }

    /**
     * Called again from onResume so the no-data layout matches the list whenever the fragment
     * comes back.
     */
    public void updateListVisibility() {
        notDataFound.setVisibility(savedFiles.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemSelect(int position) {
        boolean selectedd = isSelected(position);
        if (selectedd) {
            selectedfiles.remove(savedFiles.get(position));
        } else {
            selectedfiles.add(savedFiles.get(position));
        }
        adapter.notifyDataSetChanged();
        // The delete bar is visible exactly while one or more files are selected.
        deleteContainer.setVisibility(selectedfiles.size() > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Looks up the Files table for rows whose data column equals the given path, keeping the ID of
     * the last row read; with rows 5 and 9 it returns 9, and with no row or a null cursor it
     * returns 0.
     */
    public long imageFilePathToMediaID(String path) {
        String[] projection = {MediaStore.Files.FileColumns._ID};

        ContentResolver cr = context.getContentResolver();
        Uri baseuri = MediaStore.Files.getContentUri("external");

        long returnValue = 0;

        String filename = path;

        Cursor cursor = cr.query(baseuri, projection, MediaStore.Images.Media.DATA + "=?", new String[]{filename}, null);


        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The ID is read as a string and parsed, so a non-numeric value would throw
                // NumberFormatException.
                long id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
                returnValue = id;
            }
            cursor.close();
        }

        return returnValue;
    }

    /**
     * Same lookup through the Files table; the ID found is appended to the video collection URI by
     * deleteSelectedItems.
     */
    public long videoFilePathToMediaID(String path) {
        String[] projection = {MediaStore.Files.FileColumns._ID};

        ContentResolver cr = context.getContentResolver();
        Uri baseuri = MediaStore.Files.getContentUri("external");

        long returnValue = 0;

        String filename = path;

        Cursor cursor = cr.query(baseuri, projection, MediaStore.Video.Media.DATA + "=?", new String[]{filename}, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
                returnValue = id;
            }
            cursor.close();
        }

        return returnValue;
    }

    /**
     * Does nothing but show a toast when the selection is empty.
     */
    public void deleteSelectedItems() {
        if (selectedfiles.size() > 0) {
            // MediaStore.createDeleteRequest exists from Android 11 (API level R), so older
            // versions take the dialog branch.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                ArrayList<Uri> deleteFiles = new ArrayList<>();
                for (String path : selectedfiles) {
                    // SavedAdapterr.isVideoFile picks the collection: video paths go under the
                    // video URI, all others under the image URI.
                    if (SavedAdapterr.isVideoFile(path)) {
                        long videoID = videoFilePathToMediaID(path);
                        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), videoID);
                        deleteFiles.add(uri);
                    } else {
                        long imageID = imageFilePathToMediaID(path);
                        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), imageID);
                        deleteFiles.add(uri);
                    }

                }
                // Builds one system request covering every selected URI; the user confirms in the
                // system dialog and the outcome arrives through deleteLauncher.
                PendingIntent pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(), deleteFiles);
                if (pendingIntent != null) {
                    IntentSender sender = pendingIntent.getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
                    deleteLauncher.launch(request);
                }

            }else {
                // Not cancelable by tapping outside, so the dialog closes only through Delete
                // (code 1) or Cancel (code 0).
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false);
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure you want to delete this entry?");
                builder.setPositiveButton("Delete", new ConfirmDeleteListener(this, 1)).setNegativeButton("Cancel", new ConfirmDeleteListener(this, 0));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } else {
            Toast.makeText(context, "No Item Selected.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only clears the selection when the static adapter reference is set; otherwise the selection
     * and the delete bar stay as they are.
     */
    public void onBackPress() {
        if (SavedAdapterr.savedAdapterr != null) {
            selectedfiles.clear();
            isMultiSelection = false;
            SavedAdapterr.savedAdapterr.notifyDataSetChanged();
            deleteContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Throws IndexOutOfBoundsException if the position is outside savedFiles.
     */
    public boolean isSelected(int position) {
        return selectedfiles.contains(savedFiles.get(position));
    }

    /**
     * Needs the adapter attached in onViewCreated, since getAdapter is cast and used directly; the
     * adapter gets an empty set first, then this fragment's own set is cleared.
     */
    public void onActionModeClosed() {
        SavedAdapterr adapter1 = (SavedAdapterr) recyclerView.getAdapter();
        adapter1.updateSelectedPositions(new HashSet<>());
        // Clear the HashSet after updating the selected positions in the adapter
        selectedPositions.clear();
    }

    public void clearSelectedPositions() {
        selectedPositions.clear();
    }

    @Override
    public void onResume() {
        updateListVisibility();
        super.onResume();
    }

}
