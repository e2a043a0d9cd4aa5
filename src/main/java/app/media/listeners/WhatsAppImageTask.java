/*
 * Runnable that makes one UI update to WhatAppMediaImageFragment, chosen by kind. Kinds 0, 2 and 6
 * set notFoundImageLayout gone or visible. Kind 3 and the default show notFoundDirectoryLayout and
 * hide notFoundImageLayout. Kinds 1 and 4 notify mediaListListener, and kind 5 refreshes
 * imageAdapter, each only when it is set.
 */
package app.media.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.Utillss.OnMediaListUpdatedListener;
import com.example.garderex.fragment.WhatAppMediaImageFragment;

public final class WhatsAppImageTask implements Runnable {
   public final int kind;
   public final WhatAppMediaImageFragment whatappImageFragment;

   public WhatsAppImageTask(WhatAppMediaImageFragment  fragment, int i) {
      this.kind = i;
      this.whatappImageFragment = fragment;
   }
   public final void run() {
      int i = this.kind;
      WhatAppMediaImageFragment whatAppMediaImageFragment = this.whatappImageFragment;
      switch (i) {
         case 0: {
            whatAppMediaImageFragment.notFoundImageLayout.setVisibility(View.GONE);
            return;
         }
         case 1: {
            OnMediaListUpdatedListener imageFragment = whatAppMediaImageFragment.mediaListListener;
            if (imageFragment != null) {
               imageFragment.onMediaListUpdated();
            }
            return;
         }
         case 2: {
            whatAppMediaImageFragment.notFoundImageLayout.setVisibility(View.VISIBLE);
            return;
         }
         case 3: {
            whatAppMediaImageFragment.notFoundDirectoryLayout.setVisibility(View.VISIBLE);
            // Hiding the image layout while showing the directory one leaves only the directory
            // message on screen.
            whatAppMediaImageFragment.notFoundImageLayout.setVisibility(View.GONE);
            return;
         }
         case 4: {
            OnMediaListUpdatedListener imageFragment = whatAppMediaImageFragment.mediaListListener;
            if (imageFragment != null) {
               imageFragment.onMediaListUpdated();
            }
            return;
         }
         case 5: {
            RecyclerView.Adapter adapter = whatAppMediaImageFragment.imageAdapter;
            // A null adapter means none is attached yet, so there is nothing to refresh.
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }
            return;
         }
         case 6: {
            whatAppMediaImageFragment.notFoundImageLayout.setVisibility(View.VISIBLE);
            return;
         }
         default: {
            // Reached for kind 7 and any other unlisted value; it does the same as kind 3.
            whatAppMediaImageFragment.notFoundDirectoryLayout.setVisibility(View.VISIBLE);
            whatAppMediaImageFragment.notFoundImageLayout.setVisibility(View.GONE);
         }
      }
   }
}
