/*
 * Room DAO for chat messages and backed-up file records: inserts replace a row with a matching
 * key, lookups filter by contact name and package, and the LiveData queries re-emit whenever
 * ChatModel changes. Unread state is the read column, 0 for unread, which markAsRead sets to 1.
 */
package com.example.garderex.database;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.garderex.model.BackupFileModel;
import com.example.garderex.model.ChatModel;

import java.util.List;

@Dao
public interface BlockModelDao {

    @Insert(onConflict = REPLACE)
    void insert(ChatModel track);

    @Insert(onConflict = REPLACE)
    void insert(List<ChatModel> track);

    @Insert(onConflict = REPLACE)
    void insertAll(ChatModel track);

    /**
     * Returns the number of rows updated, matched by primary key; 0 when the message is not
     * stored.
     */
    @Update()
    int update(ChatModel track);

    @Query("UPDATE ChatModel SET deleted = :deleted WHERE id = :id")
    void update(long id, boolean deleted);

    @Delete()
    void delete(ChatModel track);

    @Query("SELECT COUNT(*) FROM ChatModel")
    int count();

    @Query("SELECT * FROM ChatModel")
    List<ChatModel> findAll();

    @Query("SELECT * FROM ChatModel WHERE name = :name")
    List<ChatModel> findAll(String name);

    @Query("SELECT * FROM ChatModel WHERE name = :name AND pack=:pack")
    List<ChatModel> findAll(String name, String pack);

    @Query("SELECT * FROM ChatModel WHERE pack = :pack")
    List<ChatModel> findPackageAll(String pack);

    /**
     * Newest message of one conversation, taking the highest id as latest; null when the
     * conversation has no rows.
     */
    @Query("SELECT * FROM ChatModel WHERE pack = :pack AND name = :name ORDER BY id DESC LIMIT 1")
    ChatModel getLastMessage(String pack, String name);

    /**
     * Only one row comes back even though many messages may share a name; Room takes the first row
     * of the result.
     */
    @Query("SELECT * FROM ChatModel WHERE name = :name")
    ChatModel find(String name);

    @Query("SELECT * FROM ChatModel WHERE name = :name AND pack=:pack")
    LiveData<List<ChatModel>> findAllLive(String name, String pack);

    @Query("SELECT * FROM ChatModel WHERE isSelected = :isSelected")
    List<ChatModel> findDelete(boolean isSelected);

    /**
     * Counts backup records with this name and path, so a result above 0 means the file was
     * already recorded.
     */
    @Query("SELECT COUNT(path) FROM backupfilemodel WHERE name = :name AND path=:path")
    int findFile(String name, String path);

    @Insert(onConflict = REPLACE)
    void insert(BackupFileModel file);

    /**
     * Removes every message except any whose id is 0.
     */
    @Query("DELETE FROM ChatModel WHERE id!=0")
    void Delete();

    @Query("SELECT COUNT(id) FROM ChatModel WHERE read=0")
    LiveData<Integer> getAllUnreadCountLive();


    @Query("SELECT DISTINCT name FROM ChatModel WHERE pack = :pack ORDER BY id DESC")
    LiveData<List<String>> getAllChatsLive(String pack);


    @Query("SELECT COUNT(name) FROM ChatModel WHERE name = :name AND pack= :pack AND read=0")
    int getUnreadCount(String name, String pack);


    @Query("SELECT COUNT(id) FROM ChatModel WHERE pack=:pack AND read=0")
    LiveData<Integer> getIndividualUnreadCount(String pack);


    @Query("SELECT COUNT(id) FROM ChatModel WHERE read=0")
    int getAllUnreadCount();


    /**
     * Returns how many messages were switched to read; rows already read are skipped by the read=0
     * filter.
     */
    @Query("UPDATE ChatModel SET read=1 WHERE name = :name AND pack= :pack AND read=0")
    int markAsRead(String name, String pack);
}
