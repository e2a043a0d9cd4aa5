package app.media.listeners;

import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.example.garderex.FileHelper;
import com.example.garderex.Common;
import com.example.garderex.Utillss.Commonn;
import com.example.garderex.fragment.InstagramImagesFragment;
import com.example.garderex.fragment.InstagramVideoFragment;
import com.example.garderex.fragment.WhatsAppMediaVideoFragment;
import com.example.garderex.fragment.WhatsAppMediaVoiceFragment;
import com.example.garderex.model.WhatsAppMedia;

import app.util.FileExtensionChecker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Background loader of the media tabs, in the shape of WhatAppMediaImageFragment.MyAsyncTasks:
 * the folder is listed off the UI thread, then the fragment's list and views are updated on it.
 * WhatsApp videos: recyclerSetItem(), then addData + showViews(). Instagram images / videos: the
 * folder newest first (the order the viewers rebuild) into the static list. WhatsApp voice notes:
 * the voice-notes folder, walked recursively, into audioPaths, then setAdaptor().
 */
public class MediaLoaderTask extends AsyncTask<Void, Void, Void> {
    public final Fragment fragment;
    // The static list the Instagram adapter was built on, taken when the task is made.
    public final ArrayList targetList;
    public final ArrayList found = new ArrayList();

    public MediaLoaderTask(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof InstagramImagesFragment) {
            this.targetList = InstagramImagesFragment.imageList;
        } else if (fragment instanceof InstagramVideoFragment) {
            this.targetList = InstagramVideoFragment.videoList;
        } else {
            this.targetList = null;
        }
    }

    @Override
    public Void doInBackground(Void... voids) {
        if (fragment instanceof WhatsAppMediaVideoFragment) {
            ((WhatsAppMediaVideoFragment) fragment).recyclerSetItem();
        } else if (fragment instanceof InstagramImagesFragment) {
            listNewestFirst(Commonn.InstaFolderImage, ".jpg", ".jpeg", ".png");
        } else if (fragment instanceof InstagramVideoFragment) {
            listNewestFirst(Commonn.InstaFolderVideo, ".mp4");
        } else if (fragment instanceof WhatsAppMediaVoiceFragment) {
            ArrayList<File> voiceFiles = new ArrayList<>();
            addVoiceFiles(Common.whatsAppFolderVoice, voiceFiles);
            File[] files = voiceFiles.toArray(new File[0]);
            Arrays.sort(files, new FileLastModifiedComparator(0));
            for (int i = files.length - 1; i >= 0; i--) {
                found.add(toMedia(files[i]));
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment instanceof WhatsAppMediaVideoFragment) {
            WhatsAppMediaVideoFragment videoFragment = (WhatsAppMediaVideoFragment) fragment;
            videoFragment.videoAdapter.addData(videoFragment.videoPaths);
            videoFragment.showViews();
        } else if (fragment instanceof InstagramImagesFragment) {
            InstagramImagesFragment imagesFragment = (InstagramImagesFragment) fragment;
            // A newer view (and list) replaced the one this task was started for.
            if (targetList == null || targetList != InstagramImagesFragment.imageList) {
                return;
            }
            targetList.addAll(found);
            imagesFragment.adapter.notifyDataSetChanged();
            imagesFragment.showViews();
            imagesFragment.visibilityView();
            if (!targetList.isEmpty() && imagesFragment.listener != null) {
                imagesFragment.listener.onMediaListUpdated();
            }
        } else if (fragment instanceof InstagramVideoFragment) {
            InstagramVideoFragment videoFragment = (InstagramVideoFragment) fragment;
            if (targetList == null || targetList != InstagramVideoFragment.videoList) {
                return;
            }
            targetList.addAll(found);
            videoFragment.adapter.notifyDataSetChanged();
            videoFragment.showViews();
            videoFragment.visibilityView();
        } else if (fragment instanceof WhatsAppMediaVoiceFragment) {
            WhatsAppMediaVoiceFragment voiceFragment = (WhatsAppMediaVoiceFragment) fragment;
            if (voiceFragment.audioPaths == null) {
                voiceFragment.audioPaths = new ArrayList();
            }
            voiceFragment.audioPaths.clear();
            voiceFragment.audioPaths.addAll(found);
            voiceFragment.setAdaptor();
        }
    }

    // Ascending lastModified, then reversed: newest first, as the Instagram viewers list it.
    public final void listNewestFirst(File folder, String... extensions) {
        if (!folder.exists()) {
            return;
        }
        File[] files = folder.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        Arrays.sort(files, new FileLastModifiedComparator(0));
        for (int i = files.length - 1; i >= 0; i--) {
            for (String extension : extensions) {
                if (FileExtensionChecker.hasExtension(files[i], extension)) {
                    found.add(files[i].getPath());
                    break;
                }
            }
        }
    }

    // Voice notes sit in dated sub-folders, so the walk goes down every directory.
    public static void addVoiceFiles(File dir, ArrayList<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (FileHelper.isMediaFile(file)) {
                out.add(file);
            } else if (file.isDirectory()) {
                addVoiceFiles(file, out);
            }
        }
    }

    public static WhatsAppMedia toMedia(File file) {
        WhatsAppMedia media = new WhatsAppMedia();
        media.setFilePath(file.getPath());
        // A form new Date(String) reads back (AudioItemAdapter shows it through PrettyTime).
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        media.setCreatedDateTime(format.format(new Date(file.lastModified())));
        media.setAudioDuration(formatDuration(readDurationMillis(file)));
        return media;
    }

    public static long readDurationMillis(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String formatDuration(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
