/*
 * Runnable whose kind picks one step in loading status images into StatusImageFragment. Kinds 2
 * and 3 each scan one of two status directories for .jpg files and pass what they find to
 * postList. On the fragment's handler, postList replaces the static imagesList and then runs a
 * follow-up kind. An empty or unreadable directory leads to kind 6 or 9, and a completed scan
 * leads to 5 or 8. Kinds 1, 5 and 8 build a new StatusImageAdapter and toggle the not-found view,
 * while 0, 4 and 7 notify the media listener; the fragment's listUpdateSent flag limits that
 * notice to once across scans.
 */
package app.media.listeners;

import android.net.Uri;
import android.view.View;

import com.example.garderex.Common;
import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.adaptor.StatusImageAdapter;
import com.example.garderex.fragment.StatusImageFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StatusImageTask implements Runnable {
   public final int kind;
   public final StatusImageFragment fragment;
   public StatusImageTask(StatusImageFragment fragment,   int i) {
      this.kind = i;
      this.fragment = fragment;
   }
   /**
    * The list is swapped, and the follow-up is run inline, only inside the Runnable posted to the
    * fragment's handler. found is built fresh for each scan, so imagesList never holds a
    * half-finished result.
    */
   private void postList(final List<Uri> found, final int next) {
      final StatusImageFragment target = this.fragment;
      target.handler.post(new Runnable() {
         public void run() {
            // Clearing first makes the list match the scan exactly. For example, three .jpg files
            // found gives three entries, however many were there before.
            StatusImageFragment.imagesList.clear();
            StatusImageFragment.imagesList.addAll(found);
            new StatusImageTask(target, next).run();
         }
      });
   }
   public final void run() {
      int i = this.kind;
      StatusImageFragment statusImageFragment = this.fragment;
      switch (i) {
         case 0: {
            OnMediaListUpdatedListener listener = statusImageFragment.mediaListener;
            if (listener != null) {
               listener.onMediaListUpdated();
            }
            return;
         }
         case 1: {
            // An empty list shows the not-found view, but an adapter is still attached, so the
            // RecyclerView stops showing old rows.
            if (StatusImageFragment.imagesList.size() <= 0) {
               statusImageFragment.notFoundImage.setVisibility(View.VISIBLE);
            } else {
               statusImageFragment.notFoundImage.setVisibility(View.GONE);
            }
            // A new adapter is built on each refresh and stored on the fragment before it is
            // attached, so later uses of fragment.adapter get the one in the RecyclerView.
            StatusImageAdapter statusImageAdapter = new StatusImageAdapter(StatusImageFragment.imagesList, statusImageFragment.imageContainer);
            statusImageFragment.adapter = statusImageAdapter;
            statusImageFragment.recyclerView.setAdapter(statusImageAdapter);
            statusImageFragment.adapter.notifyDataSetChanged();
            return;
         }
         case 2: {
            // listFiles returns null when the path is not a readable directory, and that case is
            // handled like an empty folder.
            File[] files = Common.STATUS_DIRECTORY.listFiles();
            List<Uri> found = new ArrayList<>();
            if (files == null || files.length <= 0) {
              // Even with nothing found, imagesList is still emptied through postList before kind
              // 6 shows the not-found view.
              postList(found, 6);
              return;
            }
            // File sorts by pathname, so the list order stays the same from one scan to the next.
            Arrays.sort(files);
            for (File file : files) {
               // The match is case-sensitive: a.jpg, b.JPG and c.mp4 give one entry.
               if (file.getName().endsWith(".jpg")) {
                  found.add(Uri.fromFile(file));
                  // Notify the listener once, on the first image found
                  if (!statusImageFragment.listUpdateSent && statusImageFragment.isAdded()) {
                     // isAdded guards requireActivity, which throws when the fragment has no
                     // activity. Once listUpdateSent is set, neither scan kind sends this notice
                     // again unless something resets the flag.
                     statusImageFragment.requireActivity().runOnUiThread(new StatusImageTask(statusImageFragment, 4));
                     statusImageFragment.listUpdateSent = true;
                  }
               }
            }
            postList(found, 5);
            return;
         }
         case 3: {
            // Same scan as kind 2 but over the second directory, with follow-ups 7, 8 and 9
            // instead of 4, 5 and 6.
            File[] files = Common.STATUS_DIRECTORY_.listFiles();
            List<Uri> found = new ArrayList<>();
            if (files == null || files.length <= 0) {
              postList(found, 9);
              return;
            }
            Arrays.sort(files);
            for (File file : files) {
               if (file.getName().endsWith(".jpg")) {
                  found.add(Uri.fromFile(file));
                  if (!statusImageFragment.listUpdateSent && statusImageFragment.isAdded()) {
                     statusImageFragment.requireActivity().runOnUiThread(new StatusImageTask(statusImageFragment, 7));
                     statusImageFragment.listUpdateSent = true;
                  }
               }
            }
            postList(found, 8);
            return;
         }
         case 4: {
            OnMediaListUpdatedListener listener = statusImageFragment.mediaListener;
            if (listener != null) {
               listener.onMediaListUpdated();
            }
            return;
         }
         case 5: {
            if (StatusImageFragment.imagesList.size() <= 0) {
               statusImageFragment.notFoundImage.setVisibility(View.VISIBLE);
            } else {
               statusImageFragment.notFoundImage.setVisibility(View.GONE);
            }
            StatusImageAdapter statusImageAdapter = new StatusImageAdapter(StatusImageFragment.imagesList, statusImageFragment.imageContainer);
            statusImageFragment.adapter = statusImageAdapter;
            statusImageFragment.recyclerView.setAdapter(statusImageAdapter);
            statusImageFragment.adapter.notifyDataSetChanged();
            return;
         }
         case 6: {
            statusImageFragment.notFoundImage.setVisibility(View.VISIBLE);
            return;
         }
         case 7: {
            OnMediaListUpdatedListener listener = statusImageFragment.mediaListener;
            if (listener != null) {
               listener.onMediaListUpdated();
            }
            return;
         }
         case 8: {
            if (StatusImageFragment.imagesList.size() <= 0) {
               statusImageFragment.notFoundImage.setVisibility(View.VISIBLE);
            } else {
               statusImageFragment.notFoundImage.setVisibility(View.GONE);
            }
            StatusImageAdapter statusImageAdapter = new StatusImageAdapter(StatusImageFragment.imagesList, statusImageFragment.imageContainer);
            statusImageFragment.adapter = statusImageAdapter;
            statusImageFragment.recyclerView.setAdapter(statusImageAdapter);
            statusImageFragment.adapter.notifyDataSetChanged();
            // Only kind 8 and the default case, reached from 9, hide the progress bar; kind 5
            // leaves it as it is.
            statusImageFragment.progressBar.setVisibility(View.GONE);
            return;
         }
         default: {
            statusImageFragment.progressBar.setVisibility(View.GONE);
            statusImageFragment.notFoundImage.setVisibility(View.VISIBLE);
            return;
         }
      }
   }
}
