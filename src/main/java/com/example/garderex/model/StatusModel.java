/*
 * Wraps a file and its path string and fixes isVideo once in the constructor; a null file throws
 * there. The check is case-sensitive ("clip.MP4" gives false), and setFilePath does not recompute
 * it.
 */
package com.example.garderex.model;

import java.io.File;

public class StatusModel {
    public String filePath;
    File file;
    public boolean isVideo;
    boolean isSelected;

    public StatusModel(File file, String filePath) {
        this.filePath = filePath;
        this.file = file;
        isVideo = file.getName().endsWith(".mp4");
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;

    }
}
