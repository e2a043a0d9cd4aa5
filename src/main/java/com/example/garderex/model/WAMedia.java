/*
 * Describes one media file with a selection flag, a type code and optional durations. getType
 * derives the type from the file's extension when it can and otherwise returns the stored value.
 * Equality compares file paths, and hashCode delegates to the File.
 */
package com.example.garderex.model;

import java.io.File;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class WAMedia {
    public final static int TYPE_IMAGE = 4;
    public final static int TYPE_VIDEO = 5;
    public final static int TYPE_AUDIO = 6;
    private File file;
    private String filePath;
    private boolean isSelected;
    private int type;
    /**
     * durationInMillis and duration are stored separately; nothing here converts one into the
     * other.
     */
    private int durationInMillis;
    private String duration;
    private int currentDuration;

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }




    public WAMedia() {
    }

    public WAMedia(int type, File file) {
        this.type = type;
        this.file = file;
    }

    public WAMedia(int type, File file,int durationInMillis,String duration) {
        this.type = type;
        this.file = file;
        this.durationInMillis = durationInMillis;
        this.duration = duration;
    }

    public WAMedia(File file) {
        this.file = file;
    }

    public void toggleSelection() {
        isSelected = !isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * A recognised extension overrides setType: "a.opus" gives TYPE_AUDIO even if TYPE_IMAGE was
     * set. The match is case-sensitive, so "b.JPG" or "c.png" fall back to the stored type, which
     * is 0 if never set.
     */
    public int getType() {
        if (file!=null&&!file.getPath().isEmpty()) {
            if (file.getName().endsWith(".mp4")) return TYPE_VIDEO;
            else if (file.getName().endsWith(".mp3")) return TYPE_AUDIO;
            else if (file.getName().endsWith(".opus")) return TYPE_AUDIO;
            else if (file.getName().endsWith(".jpg")) return TYPE_IMAGE;
            else if (file.getName().endsWith(".jpeg")) return TYPE_IMAGE;
        }
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    @Contract(pure = true, value = "null -> false")
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        WAMedia pWAMedia = (WAMedia) object;

        // Equal when both paths are the same string or both files are null; filePath, type and
        // selection are ignored.
        return file != null ? pWAMedia.file != null && file.getPath().equals(pWAMedia.file.getPath()) : pWAMedia.file == null;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, since files with equal path strings give equal File hash
        // codes.
        return file != null ? file.hashCode() : 0;
    }

    /**
     * Kept apart from file: changing one never updates the other, and equals and getType read only
     * file.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDurationInMillis() {
        return durationInMillis;
    }

    public void setDurationInMillis(int durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @NotNull
    @Override
    public String toString() {
        return "WAMedia{" + "file=" + file + '}';
    }
}
