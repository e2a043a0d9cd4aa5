/*
 * Runs one Room query through DBUtil on the DAO's database and maps the cursor to a result, with
 * queryType choosing the mapping. call sends type 0 and any unlisted type to queryFirstInt, type 1
 * to the string-list branch of queryChats and type 2 to its ChatModel branch. Each branch closes
 * its cursor in a finally block. The RoomSQLiteQuery is released in finalize rather than after
 * each call.
 */
package app.database.internal;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.garderex.database.BlockModelDao_Impl;
import com.example.garderex.model.ChatModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatQueryCallable implements Callable {
    // Selects which of the DAO's queries this callable runs
    public final int queryType;
    public final BlockModelDao_Impl dao;
    /**
     * The prepared query reused by every call; finalize releases it.
     */
    public final RoomSQLiteQuery query;

    public ChatQueryCallable(BlockModelDao_Impl blockDao, RoomSQLiteQuery roomSQLiteQuery, int queryType) {
        this.queryType = queryType;
        this.dao = blockDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Returns the first column of the first row as an Integer, or null when the result has no rows
     * or that value is SQL NULL; e.g. a count query returning 3 yields 3. Both switch branches do
     * the same work.
     */
    public final Integer queryFirstInt() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        BlockModelDao_Impl blockDao = this.dao;
        switch (this.queryType) {
            case 0:
                Integer value = null;
                // false skips copying the cursor into memory, and null means no cancellation
                // signal.
                Cursor cursor = DBUtil.query(blockDao.database, roomSQLiteQuery, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = Integer.valueOf(cursor.getInt(0));
                    }
                    return value;
                } finally {
                    cursor.close();
                }
            default:
                Integer defaultValue = null;
                Cursor defaultCursor = DBUtil.query(blockDao.database, roomSQLiteQuery, false, null);
                try {
                    if (defaultCursor.moveToFirst() && !defaultCursor.isNull(0)) {
                        defaultValue = Integer.valueOf(defaultCursor.getInt(0));
                    }
                    return defaultValue;
                } finally {
                    defaultCursor.close();
                }
        }
    }

    /**
     * Type 1 reads column 0 of each row as a String, null for SQL NULL; every other type builds
     * one ChatModel per row. An empty result gives an empty list.
     */
    public final ArrayList queryChats() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        BlockModelDao_Impl blockDao = this.dao;
        switch (this.queryType) {
            case 1:
                Cursor valueCursor = DBUtil.query(blockDao.database, roomSQLiteQuery, false, null);
                try {
                    // getCount sizes the list up front, so adding one entry per row does not
                    // regrow it.
                    ArrayList values = new ArrayList(valueCursor.getCount());
                    while (valueCursor.moveToNext()) {
                        values.add(valueCursor.isNull(0) ? null : valueCursor.getString(0));
                    }
                    return values;
                } finally {
                    valueCursor.close();
                }
            default:
                Cursor chatCursor = DBUtil.query(blockDao.database, roomSQLiteQuery, false, null);
                try {
                    // Columns are found by name, so the query may return them in any order or with
                    // extra columns, but a missing one throws before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "name");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "text");
                    int sentColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "sent");
                    int deletedColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "deleted");
                    int selectedColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "isSelected");
                    int packColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "pack");
                    int readColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "read");
                    ArrayList chats = new ArrayList(chatCursor.getCount());
                    while (chatCursor.moveToNext()) {
                        ChatModel chatModel = new ChatModel();
                        chatModel.setId(chatCursor.getLong(idColumn));
                        chatModel.setName(chatCursor.isNull(nameColumn) ? null : chatCursor.getString(nameColumn));
                        chatModel.setText(chatCursor.isNull(textColumn) ? null : chatCursor.getString(textColumn));
                        // Any nonzero value reads as true, the reverse of the 1/0 binding in
                        // ChatInsertAdapter.
                        chatModel.setSent(chatCursor.getInt(sentColumn) != 0);
                        chatModel.setDeleted(chatCursor.getInt(deletedColumn) != 0);
                        chatModel.setSelected(chatCursor.getInt(selectedColumn) != 0);
                        chatModel.setPack(chatCursor.isNull(packColumn) ? null : chatCursor.getString(packColumn));
                        // read stays an int and is not turned into a boolean like the flags above.
                        chatModel.setRead(chatCursor.getInt(readColumn));
                        chats.add(chatModel);
                    }
                    return chats;
                } finally {
                    chatCursor.close();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Cases 2 and 1 both go to queryChats, which tells them apart by queryType itself.
        switch (this.queryType) {
            case 2:
                return queryChats();
            case 1:
                return queryChats();
            case 0:
                return queryFirstInt();
            default:
                return queryFirstInt();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Every branch returns the query to Room's shared pool.
        switch (this.queryType) {
            case 2:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
