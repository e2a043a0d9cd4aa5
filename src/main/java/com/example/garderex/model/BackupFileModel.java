package com.example.garderex.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One WhatsApp media file copied to the backup folder. The pair (name, path) is unique, so saving
 * the same file again replaces its row.
 */
@Entity(indices = {@Index(value = {"name", "path"}, unique = true)})
public class BackupFileModel {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo
    private String name;
    @ColumnInfo
    private String path;
    @ColumnInfo(name = "isUploaded")
    private boolean uploaded;

    public BackupFileModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    @NonNull
    public String toString() {
        return "BackupFileModel{" + "id=" + id + ", name='" + name + '\'' + ", path='" + path + '\'' + ", isUploaded=" + uploaded + '}';
    }
}
