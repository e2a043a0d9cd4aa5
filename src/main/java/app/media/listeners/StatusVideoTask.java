/*
 * Runnable whose kind picks one step in loading status videos into StatusVideoFragment's static
 * videoList. Kind 1 scans the first status directory for .mp4 files into a local list, then posts
 * a swap of videoList followed by kind 5 or 6. Kind 2 scans the second directory and fills
 * videoList directly before posting kind 3 or 4. Kinds 0, 3 and 5 attach a new adapter, toggle the
 * not-found view and call showViews. Kind 4 and the default only show the not-found view.
 */
package app.media.listeners;

import android.net.Uri;
import android.view.View;

import com.example.garderex.Common;
import com.example.garderex.adaptor.StatusVideoAdapter;
import com.example.garderex.fragment.StatusVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StatusVideoTask implements Runnable {
   public final int kind;
   public final StatusVideoFragment fragment;
   public StatusVideoTask(StatusVideoFragment fragment,    int i) {
      this.kind = i;
      this.fragment = fragment;
   }
   public final void run() {
      int i = this.kind;
      StatusVideoFragment statusVideoFragment = this.fragment;
      switch (i) {
         case 0: {
            if (StatusVideoFragment.videoList.size() <= 0) {
               statusVideoFragment.notFoundVideo.setVisibility(View.VISIBLE);
            } else {
               statusVideoFragment.notFoundVideo.setVisibility(View.GONE);
            }
            StatusVideoAdapter statusVideoAdapter = new StatusVideoAdapter(StatusVideoFragment.videoList);
            statusVideoFragment.adapter = statusVideoAdapter;
            statusVideoFragment.recyclerView.setAdapter(statusVideoAdapter);
            statusVideoFragment.adapter.notifyDataSetChanged();
            statusVideoFragment.showViews();
            return;
         }
         case 1: {
            File[] files = Common.STATUS_DIRECTORY.listFiles();
            // Collecting into a local list means that, for this kind, videoList changes only
            // inside the Runnable posted to the handler.
            final List<Uri> found = new ArrayList<Uri>();
            final StatusVideoFragment target = statusVideoFragment;
            if (files == null || files.length <= 0) {
              statusVideoFragment.handler.post(new Runnable() {
                 public void run() {
                    StatusVideoFragment.videoList.clear();
                    // With no files, the list is emptied before kind 6 falls to the default branch
                    // and shows the not-found view.
                    new StatusVideoTask(target, 6).run();
                 }
              });
              return;
            }
            Arrays.sort(files);
            for (File file : files) {
               // The match is case-sensitive, so clip.mp4 is kept and clip.MP4 is skipped.
               if (file.getName().endsWith(".mp4")) {
                  found.add(Uri.fromFile(file));
               }
            }
            statusVideoFragment.handler.post(new Runnable() {
               public void run() {
                  StatusVideoFragment.videoList.clear();
                  StatusVideoFragment.videoList.addAll(found);
                  new StatusVideoTask(target, 5).run();
               }
            });
            return;
         }
         case 2: {
            File[] files = Common.STATUS_DIRECTORY_.listFiles();
            // In this kind, videoList is cleared and filled on whatever thread runs it, before the
            // post; only the view update is handed to the handler.
            StatusVideoFragment.videoList.clear();
            if (files == null || files.length <= 0) {
              statusVideoFragment.handler.post(new StatusVideoTask(statusVideoFragment, 4));
              return;
            }
            Arrays.sort(files);
            for (File file : files) {
               if (file.getName().endsWith(".mp4")) {
                  StatusVideoFragment.videoList.add(Uri.fromFile(file));
               }
            }
            statusVideoFragment.handler.post(new StatusVideoTask(statusVideoFragment, 3));
            return;
         }
         case 3: {
            // Kinds 0, 3 and 5 share this sequence. showViews comes last, so the views appear only
            // after the adapter is attached.
            if (StatusVideoFragment.videoList.size() <= 0) {
               statusVideoFragment.notFoundVideo.setVisibility(View.VISIBLE);
            } else {
               statusVideoFragment.notFoundVideo.setVisibility(View.GONE);
            }
            StatusVideoAdapter statusVideoAdapter = new StatusVideoAdapter(StatusVideoFragment.videoList);
            statusVideoFragment.adapter = statusVideoAdapter;
            statusVideoFragment.recyclerView.setAdapter(statusVideoAdapter);
            statusVideoFragment.adapter.notifyDataSetChanged();
            statusVideoFragment.showViews();
            return;
         }
         case 4: {
            statusVideoFragment.notFoundVideo.setVisibility(View.VISIBLE);
            return;
         }
         case 5: {
            if (StatusVideoFragment.videoList.size() <= 0) {
               statusVideoFragment.notFoundVideo.setVisibility(View.VISIBLE);
            } else {
               statusVideoFragment.notFoundVideo.setVisibility(View.GONE);
            }
            StatusVideoAdapter statusVideoAdapter = new StatusVideoAdapter(StatusVideoFragment.videoList);
            statusVideoFragment.adapter = statusVideoAdapter;
            statusVideoFragment.recyclerView.setAdapter(statusVideoAdapter);
            statusVideoFragment.adapter.notifyDataSetChanged();
            statusVideoFragment.showViews();
            return;
         }
         // Reached from kind 6 and any other unlisted value, doing the same as kind 4.
         default: {
            statusVideoFragment.notFoundVideo.setVisibility(View.VISIBLE);
         }
      }
   }
}
