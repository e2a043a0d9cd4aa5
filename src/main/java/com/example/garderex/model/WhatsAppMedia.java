/*
 * Plain mutable record of one media file: id, path, name, creation time, audio and video
 * durations, size, selection, a video flag, progress, adapter position and a status flag. It has
 * no logic, and the setters store values exactly as given. Times and durations stay strings with
 * no parsing, and every field except isVideo is package-private, so classes in the same package
 * can read them directly.
 */
package com.example.garderex.model;

public class WhatsAppMedia {
    String Id;
    String filePath;
    String fileName;
    String createdDateTime;
    String audioDuration;
    String videoDuration;
    /**
     * A long, so sizes beyond the int range fit.
     */
    long fileSize;
    boolean isSelected;
    private boolean isVideo;
    /**
     * Both default to 0 until set through setProgress and setAdpPosition.
     */
    int Progress, adpPosition;
    /**
     * A flag independent of isSelected and isVideo; nothing here ties them together.
     */
    boolean status;

    public int getAdpPosition() {
        return adpPosition;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getId() {
        return Id;
    }

    public int getProgress() {
        return Progress;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAdpPosition(int adpPosition) {
        this.adpPosition = adpPosition;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
