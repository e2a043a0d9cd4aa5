/*
 * Room entity for one chat entry (name, package, text, flags) that is also Parcelable for passing
 * between components. Room stores the @ColumnInfo fields; count is @Ignore, so it is neither
 * stored nor parcelled and resets to 0 after unparcelling. Equality and hashing use only name, so
 * entries with the same name match in sets and list lookups regardless of id or text.
 */
package com.example.garderex.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Entity
public class ChatModel implements Parcelable {
    @ColumnInfo
    private boolean sent = false;
    @ColumnInfo
    private boolean isSelected;
    @ColumnInfo
    private boolean deleted;
    @ColumnInfo
    private int read = 0;
    /**
     * With autoGenerate, Room assigns the id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo
    private String name;
    @ColumnInfo
    private String pack;
    @ColumnInfo
    private String text;
    @Ignore
    private int count;

    public ChatModel() {
    }

    @Ignore
    public ChatModel(long id, String name, String text, String pack) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.pack = pack;
    }

    @Ignore
    public ChatModel(Parcel in) {
        // Must read in the exact order writeToParcel writes: id, name, pack, text, sent,
        // isSelected, deleted, read; changing one side alone shifts every later field.
        id = in.readLong();
        name = in.readString();
        pack = in.readString();
        text = in.readString();
        // Booleans travel as bytes; any non-zero byte reads as true.
        sent = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        deleted = in.readByte() != 0;
        read = in.readInt();
    }

    public static final Creator<ChatModel> CREATOR = new Creator<ChatModel>() {
        @Override
        public ChatModel createFromParcel(Parcel in) {
            return new ChatModel(in);
        }

        @Override
        public ChatModel[] newArray(int size) {
            return new ChatModel[size];
        }
    };

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public boolean isSent() {
        return sent;
    }

    @Ignore
    public int getCount() {
        return count;
    }
    @Ignore
    public String getCountFormatted() {
        // Caps the display at 99: count 150 gives "99+", 99 gives "99", 0 gives "0".
        return count > 99 ? "99+" : String.valueOf(count);
    }

    @Ignore
    public void setCount(int pCount) {
        this.count = pCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean pDeleted) {
        this.deleted = pDeleted;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    @Override
    @NonNull
    public String toString() {
        return "BackupFileModel{" + "id=" + id + ", name='" + name + '\'' + ", text='" + text + '\'' + ", sent=" + sent + ", deleted='" + deleted + '\'' + ", read=" + read + '}';
    }

    @Override
    public int hashCode() {
        // Matches equals: a null name hashes to 0, and Objects.equals treats two null names as
        // equal.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain ChatModel.
        if (obj == null || getClass() != obj.getClass()) return false;
        ChatModel pChatModel = (ChatModel) obj;
        return Objects.equals(name, pChatModel.name);
    }

    public void setSent(boolean sent) {
        this.sent = sent;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(pack);
        dest.writeString(text);
        dest.writeByte((byte) (sent ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeInt(read);
    }
}
