/*
 * Binds ChatModel or BackupFileModel objects to Room insert statements; entityType, fixed at
 * construction, picks both the SQL from createQuery and the binding in bind. Room prepares the
 * text from createQuery and calls bind for each entity, so the positions bound in bind must follow
 * the column list in that query. Both queries use INSERT OR REPLACE, so a row whose id already
 * exists, or a BackupFileModel whose name and path already exist, replaces the stored row.
 */
package app.database.internal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.garderex.model.BackupFileModel;
import com.example.garderex.model.ChatModel;

public final class ChatInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts ChatModel rows, anything else BackupFileModel rows
    public final int entityType;

    public ChatInsertAdapter(RoomDatabase database, int entityType) {
        super(database);
        this.entityType = entityType;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.entityType) {
            case 0:
                ChatModel chatModel = (ChatModel) entity;
                // The id is bound as a plain long; the query's nullif turns 0 into NULL so the
                // AUTOINCREMENT key assigns a new id, e.g. id 0 inserts a new row while id 7
                // replaces row 7.
                statement.bindLong(1, chatModel.getId());
                if (chatModel.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatModel.getName());
                }
                if (chatModel.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chatModel.getText());
                }
                // Booleans are stored as 1 or 0 in the NOT NULL integer columns, which the reader
                // turns back with != 0.
                statement.bindLong(4, chatModel.isSent() ? 1 : 0);
                statement.bindLong(5, chatModel.isDeleted() ? 1 : 0);
                statement.bindLong(6, chatModel.isSelected() ? 1 : 0);
                if (chatModel.getPack() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, chatModel.getPack());
                }
                statement.bindLong(8, chatModel.getRead());
                return;
            default:
                BackupFileModel backupFileModel = (BackupFileModel) entity;
                statement.bindLong(1, backupFileModel.getId());
                if (backupFileModel.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, backupFileModel.getName());
                }
                if (backupFileModel.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, backupFileModel.getPath());
                }
                statement.bindLong(4, backupFileModel.getUploaded() ? 1 : 0);
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                return "INSERT OR REPLACE INTO `ChatModel` (`id`,`name`,`text`,`sent`,`deleted`,`isSelected`,`pack`,`read`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `BackupFileModel` (`id`,`name`,`path`,`isUploaded`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
