/*
 * Room database implementation for two tables, users and questionnaire. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, validates and drops the schema, then passes that helper
 * as the callback to the configured SQLite helper factory. The DAO getters each build one
 * QuestionnaireDao_Impl or UserDao_Impl on first use and cache it in a volatile field.
 * clearAllTables, createInvalidationTracker and createAllTables all name the same two tables, so
 * adding a table means changing each of them.
 */
package com.app.microleasing.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.QuestionnaireDao;
import dao.QuestionnaireDao_Impl;
import dao.UserDao;
import dao.UserDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MicroLeasingDatabase_Impl extends MicroLeasingDatabase {
    /**
     * Cached DAO instances, volatile so that a thread reading a non-null value on the getters'
     * unlocked fast path sees a fully constructed object.
     */
    public volatile QuestionnaireDao_Impl questionnaireDao;
    public volatile UserDao_Impl userDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hash inserted into room_master_table in createAllTables() must equal the first string passed at
        // the end of this constructor. Change both together or neither.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Drops both tables. The loop over mCallbacks only calls requireNonNull on each entry, so a
            // null entry throws.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets this run without error on a database where either table is
                // already missing.
                db.execSQL("DROP TABLE IF EXISTS `users`");
                db.execSQL("DROP TABLE IF EXISTS `questionnaire`");
                if (MicroLeasingDatabase_Impl.this.mCallbacks != null) {
                    int size = MicroLeasingDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MicroLeasingDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // As in dropAllTables, callbacks are only null-checked here, never invoked.
                if (MicroLeasingDatabase_Impl.this.mCallbacks != null) {
                    int size = MicroLeasingDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MicroLeasingDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // mDatabase is assigned before internalInitInvalidationTracker(db) runs and before each callback receives db.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                MicroLeasingDatabase_Impl.this.mDatabase = db;
                MicroLeasingDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MicroLeasingDatabase_Impl.this.mCallbacks != null) {
                    int size = MicroLeasingDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MicroLeasingDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes repeated calls harmless. objectID and id are the primary
                // keys, and columns without NOT NULL accept null, which onValidateSchema mirrors
                // with its false flag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`objectID` TEXT NOT NULL, `username` TEXT, `profileImage` TEXT, `score` INTEGER NOT NULL, `birthday` TEXT, `signUpTime` INTEGER, `phoneNumber` TEXT, PRIMARY KEY(`objectID`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `description` TEXT, `fill` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row, so
                // running this again overwrites the stored hash instead of adding a second one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04f7e73ccdcc9bcf54658671784c9216')");
            }

            // Nothing to do after a migration
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers through Room's DBUtil before any
                // migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Each expected column must match its CREATE statement in createAllTables(): name, type and NOT NULL
            // flag. The fourth argument is 1 only for the PRIMARY KEY column (objectID, id) and 0
            // for the rest.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 7 matches the seven users columns. The two empty sets declare no
                // foreign keys and no indices for the expected table.
                HashMap hashMap = new HashMap(7);
                hashMap.put("objectID", new TableInfo.Column("objectID", "TEXT", true, 1, (String) null, 1));
                hashMap.put("username", new TableInfo.Column("username", "TEXT", false, 0, (String) null, 1));
                hashMap.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, (String) null, 1));
                hashMap.put("score", new TableInfo.Column("score", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, (String) null, 1));
                hashMap.put("signUpTime", new TableInfo.Column("signUpTime", "INTEGER", false, 0, (String) null, 1));
                hashMap.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, (String) null, 1));
                TableInfo usersExpected = new TableInfo("users", hashMap, new HashSet(0), new HashSet(0));
                TableInfo usersFound = TableInfo.read(db, "users");
                // Validation stops at the first mismatch, so a bad users table means questionnaire
                // is never read. The message embeds both the expected and the found layout.
                if (!usersExpected.equals(usersFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(com.app.microleasing.data.entity.UserEntity).\n Expected:\n" + usersExpected + "\n Found:\n" + usersFound);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap2.put("number", new TableInfo.Column("number", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("fill", new TableInfo.Column("fill", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, (String) null, 1));
                TableInfo questionnaireExpected = new TableInfo("questionnaire", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo questionnaireFound = TableInfo.read(db, "questionnaire");
                if (!questionnaireExpected.equals(questionnaireFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "questionnaire(com.app.microleasing.data.entity.QuestionnaireEntity).\n Expected:\n" + questionnaireExpected + "\n Found:\n" + questionnaireFound);
                }
                // Both tables matched, so the success result carries a null message.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "04f7e73ccdcc9bcf54658671784c9216", "1296d38ce120442d067e33f7741b800d");
        // The helper configuration takes its context and name from Room's configuration and uses
        // openHelper as its callback, so creation, migration and validation run through the
        // delegate above when the database opens.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls on the main thread before any database work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so an exception leaves both tables untouched,
            // because setTransactionSuccessful is then skipped.
            super.beginTransaction();
            db.execSQL("DELETE FROM `users`");
            db.execSQL("DELETE FROM `questionnaire`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction must end before VACUUM, which SQLite refuses inside a transaction.
            // The inTransaction() guard also skips VACUUM when clearAllTables runs inside an outer
            // transaction.
            super.endTransaction();
            // The cursor is closed at once because only the FULL checkpoint's side effect is
            // needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so neither needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(QuestionnaireDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Names the same two tables that createAllTables() creates. Add any new table here as well.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "users", "questionnaire");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations, which matches the empty spec set returned below.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final QuestionnaireDao getDetailsDao() {
        QuestionnaireDao dao;
        // Double-checked locking: the unlocked read returns an existing instance, and the second
        // check under the lock stops two racing threads from each creating one.
        if (this.questionnaireDao != null) {
            return this.questionnaireDao;
        }
        synchronized (this) {
            if (this.questionnaireDao == null) {
                this.questionnaireDao = new QuestionnaireDao_Impl(this);
            }
            dao = this.questionnaireDao;
        }
        return dao;
    }

    @Override
    public final UserDao getGraphicDao() {
        // Same lazy pattern as getDetailsDao, locking on this, so both getters share one monitor.
        UserDao userDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            userDao = this.userDao;
        }
        return userDao;
    }
}
