package migrations;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * One step of AppDatabase's manual migrations (kinds 7, 8, 9 = 1->2, 2->3, 3->4). The SQL of the
 * older versions is not known, so every step brings what the file holds up to the version 4
 * tables of ChatDatabaseSchema: missing tables and the unique index are created as version 4
 * declares them, and columns missing from an older table are added (NOT NULL ones with DEFAULT 0,
 * which SQLite requires for ADD COLUMN). A step that finds everything present changes nothing.
 */
public final class SchemaMigration extends Migration {
    // Version 4 columns other than the key, with their declared types.
    private static final String[][] CHAT_COLUMNS = {
            {"name", "TEXT"}, {"text", "TEXT"}, {"sent", "INTEGER NOT NULL DEFAULT 0"},
            {"deleted", "INTEGER NOT NULL DEFAULT 0"}, {"isSelected", "INTEGER NOT NULL DEFAULT 0"},
            {"pack", "TEXT"}, {"read", "INTEGER NOT NULL DEFAULT 0"}};
    private static final String[][] BACKUP_COLUMNS = {
            {"name", "TEXT"}, {"path", "TEXT"}, {"isUploaded", "INTEGER NOT NULL DEFAULT 0"}};

    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `sent` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `pack` TEXT, `read` INTEGER NOT NULL)");
        addMissingColumns(db, "ChatModel", CHAT_COLUMNS);
        db.execSQL("CREATE TABLE IF NOT EXISTS `BackupFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `isUploaded` INTEGER NOT NULL)");
        addMissingColumns(db, "BackupFileModel", BACKUP_COLUMNS);
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BackupFileModel_name_path` ON `BackupFileModel` (`name`, `path`)");
    }

    private static void addMissingColumns(SupportSQLiteDatabase db, String table, String[][] columns) {
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex));
            }
        }
        for (String[] column : columns) {
            if (!present.contains(column[0])) {
                db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column[0] + "` " + column[1]);
            }
        }
    }
}
