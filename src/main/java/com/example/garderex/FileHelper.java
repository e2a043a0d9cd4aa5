package com.example.garderex;

import com.example.garderex.Utillss.Commonn;
import com.example.garderex.model.WAMedia;

import app.dialog.ChatFileFilter;
import app.functions.ConfigMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FileHelper {

    /**
     * recursive check the directory for media files
     *
     * @param dir Directory to check for media files
     * @param mediaList List of media files
     */
    public static void addMediaFiles(File dir, ArrayList<WAMedia> mediaList) {
        @Nullable final File[] files = dir.listFiles();
        if (files != null) {
            for (File file: files ) {
                if (isMediaFile(file)) {
                    mediaList.add(new WAMedia(file));
                } else if (file.isDirectory()) {
                    addMediaFiles(file, mediaList);
                }
            }
        }
    }

    /**
     * get media files from specific directory
     *
     * @param dir Directory to check for media files
     * @return a list of media files
     */
    public static ArrayList<WAMedia> listMediaFiles(File dir) {
        ArrayList<WAMedia> mediaList = new ArrayList<>();
        @Nullable final File[] files = dir.listFiles();
        if (files == null) return mediaList;
        mediaList.addAll((List<WAMedia>) Arrays.stream(files).filter(new ChatFileFilter())
                .map(new ConfigMapper(1)).collect(Collectors.toList()));
        return mediaList;
    }

    /**
     * check if the file is media file
     *
     * @param file File to check
     * @return true if file is media file
     */
    public static boolean isMediaFile(File file) {
        return file.isFile() && file.length() > 0 && !file.getName().equals(".nomedia");
    }

    public static List<WAMedia> getMediaFiles() {
        final ArrayList<WAMedia> mediaList = new ArrayList<>();
        mediaList.addAll(listMediaFiles(Common.whatsAppFolderImage));
        mediaList.addAll(listMediaFiles(Commonn.whatsAppFolderVideo));
        mediaList.addAll(listMediaFiles(Common.whatsAppFolderAudio));
        addMediaFiles(Common.whatsAppFolderVoice, mediaList);
        return mediaList;
    }

    @Contract(" -> new")
    static public @NotNull List<WAMedia> getStatusFiles() {
        return new ArrayList<>(listMediaFiles(Common.whatsAppFolderStatus));
    }
}
