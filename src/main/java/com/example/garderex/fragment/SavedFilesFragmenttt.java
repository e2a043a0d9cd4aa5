/*
 * Shows the files of the saved-status folder in a three-column grid, lets the user toggle items
 * into a selection, and deletes that selection. onCreate registers two broadcast receivers, and
 * onDestroy removes them. onViewCreated fills the shared static list from the folder, builds the
 * adapter and wires the delete bar. Taps go through onItemSelect, which keeps each model's
 * selected flag and the static selectedFiles list in step and shows the delete bar while anything
 * is selected. On Android 11 and later, deletion asks MediaStore for user consent; older versions
 * show a confirmation dialog instead.
 */
package com.example.garderex.fragment;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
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
import app.media.listeners.FileLastModifiedComparator;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.R;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.adaptor.SavedAdapterrr;
import com.example.garderex.model.StatusModel;
import androidx.core.content.ContextCompat;

import app.media.listeners.DeleteSavedFilesListener;
import app.media.listeners.SavedVideosResultCallback;
import app.media.listeners.SavedImagesReceiver;
import app.listeners.ActivityClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SavedFilesFragmenttt extends Fragment implements SavedAdapterrr.ItemSelection {
    /**
     * Static, so it is shared by every instance and outlives the view; each onCreateView assigns
     * it again.
     */
    public static RelativeLayout notFoundDirectory;
    /**
     * Models the user has ticked, kept in step with each model's selected flag by onItemSelect and
     * emptied by onBackPress; being static, its contents persist across fragment instances until
     * cleared.
     */
    public static final ArrayList<StatusModel> selectedFiles = new ArrayList<>();
    /**
     * Backing list handed to the adapter: loadSavedFiles refills it, onDestroyView empties it, and
     * the positions given to onItemSelect index into it.
     */
    public static List<StatusModel> savedFilesList = new ArrayList<>();
    /**
     * Reset to false by onBackPress together with the selection.
     */
    public static boolean isMultiSelection = false;
    /**
     * Delete bar, looked up in onViewCreated; onItemSelect and onBackPress use it, so they expect
     * the view to have been created first.
     */
    public static RelativeLayout deleteContainer;
    public static RelativeLayout notDataFound;
    public RecyclerView recyclerView;
    public HashSet<Integer> selectedPositions = new HashSet<>();
    public Context context;
    public SavedAdapterrr adapter;
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    public View rootView;
    /**
     * Two receivers of the same type, told apart by their second argument and registered in
     * onCreate for different actions.
     */
    public final SavedImagesReceiver updateReceiver = new SavedImagesReceiver(this, 0);
    public final SavedImagesReceiver deleteReceiver = new SavedImagesReceiver(this, 1);


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_saved_files, container, false);
        // Called only for its check: it throws IllegalStateException when the fragment is not
        // attached to an activity, and the returned value is discarded.
        requireActivity();
        recyclerView = rootView.findViewById(R.id.recyclerViewSavedFiles);
        context = requireContext();
        notFoundDirectory = rootView.findViewById(R.id.notFoundDirectory);
        notDataFound = rootView.findViewById(R.id.notDataFound);
        // Installs a VM policy built with no detections, which replaces any VM policy the process
        // had before.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Three-column grid; the fixed-size flag tells the RecyclerView that adapter changes do
        // not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each receiver is removed in its own try block, so a failure on the first does not skip
        // the second; the platform throws IllegalArgumentException for a receiver that is not
        // registered.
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
    public void onDestroyView() {
        // Cleared before the view is torn down, so the static list does not carry stale models
        // into the next view.
        savedFilesList.clear();
        super.onDestroyView();

    }

    @Override
    public void onItemSelect(int position) {
        // Toggles the tapped item: a selected model is removed from selectedFiles and unflagged,
        // otherwise it is added and flagged. For example, tapping position 2 twice adds and then
        // removes that model.
        if (savedFilesList.get(position).isSelected()) {
            selectedFiles.remove(savedFilesList.get(position));
            savedFilesList.get(position).setSelected(false);
        } else {
            selectedFiles.add(savedFilesList.get(position));
            savedFilesList.get(position).setSelected(true);
        }

        // The delete bar shows from the first selected item onward and hides again once the last
        // one is deselected.
        if (selectedFiles.size() > 0) {
            deleteContainer.setVisibility(View.VISIBLE);
        } else {
            deleteContainer.setVisibility(View.GONE);
        }

        // A whole-set refresh, so every cell redraws its selection state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android 13 the receivers are registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // from other apps do not reach them. getContext() is non-null here because onCreate runs
        // after attach.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(getContext(), updateReceiver, new IntentFilter("updateMediaSaved"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getContext(), deleteReceiver, new IntentFilter("deleteFromActivitiesVideos"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(updateReceiver, new IntentFilter("updateMediaSaved"));
            getContext().registerReceiver(deleteReceiver, new IntentFilter("deleteFromActivitiesVideos"));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deleteContainer = rootView.findViewById(R.id.deleteContainer);
        deleteContainer.setVisibility(View.GONE);
        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires; the callback receives the outcome of the delete request launched by
        // deleteSelectedItem.
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SavedVideosResultCallback(this));
        // Loading must come before setAdaptor, which hands the freshly filled list to a new
        // adapter and then sets the placeholders from its size.
        loadSavedFiles();
        setAdaptor();
        deleteContainer.setOnClickListener(new ActivityClickListener(this, 11));

    }

    /**
     * Queries the external Files table for the row whose DATA column equals the given path and
     * returns its _ID. If several rows match, the last one read wins; if none match or the query
     * returns null, the result stays 0.
     */
    public long videoFilePathToMediaID(String filePathToVideo) {
        long id = 0;
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePathToVideo};
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // _ID is read as text and then parsed; the column is present because it is the
                // only one projected.
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Performs the same lookup on the same Files table as videoFilePathToMediaID; the image or
     * video collection is chosen only later, when deleteSelectedItem builds the URI.
     */
    public long imageFilePathToMediaID(String filePathToImage) {
        long id = 0;
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePathToImage};
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
            }
            cursor.close();
        }
        return id;
    }

    public final void setAdaptor() {
        // Each call builds a new adapter over the static list and replaces the one on the
        // RecyclerView.
        adapter = new SavedAdapterrr(savedFilesList, context, new SavedVideosResultCallback(this), this);
        recyclerView.setAdapter(adapter);
        SavedAdapterrr.savedAdapterr.notifyDataSetChanged();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Sets the placeholders from the list size once the adapter is in place.
        showViews();
    }

    public final void loadSavedFiles() {
        // The list is cleared and rebuilt only when the saved folder exists; a missing folder just
        // shows the directory placeholder.
        if (Commonn.StatusSavour.exists()) {
            savedFilesList.clear();
            notFoundDirectory.setVisibility(View.GONE);
            File directory = new File(String.valueOf(Commonn.StatusSavour));
            // listFiles returns null when the path cannot be listed as a directory; both null and
            // an empty array lead to the no-data placeholder.
            File[] files = directory.listFiles();

            if (files != null && files.length != 0) {
                // Sorted with the comparator and then copied back to front, so the list ends up in
                // the opposite of the comparator's order; for example, sorted [a, b, c] becomes
                // [c, b, a].
                Arrays.sort(files, new FileLastModifiedComparator(17));
                File[] sortedFiles = new File[files.length];

                // Reverse the sorted order
                for (int i = 0; i < files.length; i++) {
                    sortedFiles[i] = files[files.length - 1 - i];
                }

                for (File f : sortedFiles) {
                    // Each model keeps the File and its path, and deleteSelectedItem later looks
                    // up MediaStore by that path.
                    StatusModel statusModel = new StatusModel(f, f.getPath());
                    savedFilesList.add(statusModel);
                }
            } else {
                notDataFound.setVisibility(View.VISIBLE);
                notFoundDirectory.setVisibility(View.GONE);
            }
        } else {
            notFoundDirectory.setVisibility(View.VISIBLE);
            notDataFound.setVisibility(View.GONE);
        }
    }

    /**
     * Three outcomes: a missing folder shows the directory placeholder, an existing folder with an
     * empty list shows the no-data placeholder, and otherwise both are hidden.
     */
    public void showViews() {
        if (Commonn.StatusSavour.exists()) {
            if (savedFilesList.size() == 0) {
                notFoundDirectory.setVisibility(View.GONE);
                notDataFound.setVisibility(View.VISIBLE);
            } else {
                notDataFound.setVisibility(View.GONE);
                notFoundDirectory.setVisibility(View.GONE);
            }
        } else {
            notFoundDirectory.setVisibility(View.VISIBLE);
            notDataFound.setVisibility(View.GONE);
        }
    }

    public void deleteSelectedItem() {
        // With nothing selected, only a toast is shown.
        if (selectedFiles.size() > 0) {
            // Each selected path is mapped to its MediaStore id and to the video or image
            // collection, picked by SavedAdapterrr.isVideoFile, and all the resulting URIs go into
            // one request.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ArrayList<Uri> uriList = new ArrayList<>();
                for (StatusModel itemList : selectedFiles) {
                    long id;
                    Uri contentUri;
                    if (SavedAdapterrr.isVideoFile(itemList.getFilePath())) {
                        id = videoFilePathToMediaID(itemList.getFilePath());
                        contentUri = MediaStore.Video.Media.getContentUri("external");
                    } else {
                        id = imageFilePathToMediaID(itemList.getFilePath());
                        contentUri = MediaStore.Images.Media.getContentUri("external");
                    }
                    Uri itemUri = ContentUris.withAppendedId(contentUri, id);
                    uriList.add(itemUri);
                }

                // createDeleteRequest returns a PendingIntent whose sender is started through
                // deleteLauncher. The system asks the user to confirm, and the outcome goes to the
                // callback registered in onViewCreated.
                PendingIntent deleteRequest = MediaStore.createDeleteRequest(context.getContentResolver(), uriList);

                if (deleteRequest != null) {
                    IntentSender is = deleteRequest.getIntentSender();
                    IntentSenderRequest isr = new IntentSenderRequest.Builder(is).build();
                    deleteLauncher.launch(isr);
                }
            } else {
                // Older versions confirm with a dialog that cannot be cancelled by tapping outside
                // it; both buttons go to DeleteSavedFilesListener, told apart by the second
                // argument.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false);
                builder.setTitle("Confirmation");
                builder.setMessage(
                        "Are you sure you want to delete this entry?");
                builder.setPositiveButton("Delete", new DeleteSavedFilesListener(this, 1)).setNegativeButton("Cancel ", new DeleteSavedFilesListener(this, 0));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } else {
            Toast.makeText(context, "No Item Selected.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaves selection mode: it clears every model's flag, the selectedFiles list and the
     * multi-selection flag, then refreshes and hides the delete bar. Nothing happens while the
     * adapter's static reference is null.
     */
    public void onBackPress() {
        if (SavedAdapterrr.savedAdapterr != null) {
            for (int i = 0; i < savedFilesList.size(); i++) {
                savedFilesList.get(i).setSelected(false);
            }
            selectedFiles.clear();
            isMultiSelection = false;
            SavedAdapterrr.savedAdapterr.notifyDataSetChanged();
            deleteContainer.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the static list exists and holds at least one model.
     */
    public Boolean isWaSavedFilesListLoaded() {
        return (savedFilesList != null) && (!savedFilesList.isEmpty());
    }

}
