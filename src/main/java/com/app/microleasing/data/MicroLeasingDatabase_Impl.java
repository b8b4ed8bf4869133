package com.app.microleasing.data;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import c1.g_2;
import c1.l_2;

import com.bumptech.glide.e_2;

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
    public volatile QuestionnaireDao_Impl questionnaireDao;
    public volatile UserDao_Impl userDao;

    @Override
    public final g1.c f(c1.b_2 configuration) {
        // The hash inserted into room_master_table in a() must equal the first string passed at
        // the end of this constructor. Change both together or neither.
        l_2 openHelper = new l_2(configuration, new l_2.a_2(1) {
            // Drops both tables. The loop over f only calls requireNonNull on each entry, so a
            // null entry throws.
            @Override
            public void b(g1.b_2 db) {
                ((FrameworkSQLiteDatabase) db).r("DROP TABLE IF EXISTS `users`");
                ((FrameworkSQLiteDatabase) db).r("DROP TABLE IF EXISTS `questionnaire`");
                if (MicroLeasingDatabase_Impl.this.f != null) {
                    int size = MicroLeasingDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MicroLeasingDatabase_Impl.this.f.get(i));
                    }
                }
            }

            @Override
            public void c(g1.b_2 db) {
                if (MicroLeasingDatabase_Impl.this.f != null) {
                    int size = MicroLeasingDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MicroLeasingDatabase_Impl.this.f.get(i));
                    }
                }
            }

            // Field a is assigned before n(db) runs and before each entry in f receives db.
            @Override
            public void d(g1.b_2 db) {
                MicroLeasingDatabase_Impl.this.a = db;
                MicroLeasingDatabase_Impl.this.n(db);
                if (MicroLeasingDatabase_Impl.this.f != null) {
                    int size = MicroLeasingDatabase_Impl.this.f.size();
                    for (int i = 0; i < size; i++) {
                        MicroLeasingDatabase_Impl.this.f.get(i).a(db);
                    }
                }
            }

            // IF NOT EXISTS and INSERT OR REPLACE let this run again on an existing file without
            // failing.
            @Override
            public void a(g1.b_2 db) {
                ((FrameworkSQLiteDatabase) db).r("CREATE TABLE IF NOT EXISTS `users` (`objectID` TEXT NOT NULL, `username` TEXT, `profileImage` TEXT, `score` INTEGER NOT NULL, `birthday` TEXT, `signUpTime` INTEGER, `phoneNumber` TEXT, PRIMARY KEY(`objectID`))");
                ((FrameworkSQLiteDatabase) db).r("CREATE TABLE IF NOT EXISTS `questionnaire` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `description` TEXT, `fill` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                ((FrameworkSQLiteDatabase) db).r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((FrameworkSQLiteDatabase) db).r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04f7e73ccdcc9bcf54658671784c9216')");
            }

            // Nothing to do after a migration
            @Override
            public void e() {
            }

            @Override
            public void f(g1.b_2 db) {
                e_2.p(db);
            }

            // Each expected column must match its CREATE statement in a(): name, type and NOT NULL
            // flag. The fourth argument is 1 only for the PRIMARY KEY column (objectID, id) and 0
            // for the rest.
            @Override
            public l_2.b_2 g(g1.b_2 db) {
                // Capacity 7 matches the seven users columns. The questionnaire map below holds
                // six.
                HashMap hashMap = new HashMap(7);
                hashMap.put("objectID", new e1.a_2.a_3("objectID", "TEXT", true, 1, (String) null, 1));
                hashMap.put("username", new e1.a_2.a_3("username", "TEXT", false, 0, (String) null, 1));
                hashMap.put("profileImage", new e1.a_2.a_3("profileImage", "TEXT", false, 0, (String) null, 1));
                hashMap.put("score", new e1.a_2.a_3("score", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("birthday", new e1.a_2.a_3("birthday", "TEXT", false, 0, (String) null, 1));
                hashMap.put("signUpTime", new e1.a_2.a_3("signUpTime", "INTEGER", false, 0, (String) null, 1));
                hashMap.put("phoneNumber", new e1.a_2.a_3("phoneNumber", "TEXT", false, 0, (String) null, 1));
                e1.a_2 usersExpected = new e1.a_2("users", hashMap, new HashSet(0), new HashSet(0));
                e1.a_2 usersFound = e1.a_2.a(db, "users");
                // The first table that differs returns false at once, so questionnaire is then not
                // checked. The message shows both the expected and the found layout.
                if (!usersExpected.equals(usersFound)) {
                    return new l_2.b_2(false, "users(com.app.microleasing.data.entity.UserEntity).\n Expected:\n" + usersExpected + "\n Found:\n" + usersFound);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new e1.a_2.a_3("id", "INTEGER", true, 1, (String) null, 1));
                hashMap2.put("number", new e1.a_2.a_3("number", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("createdAt", new e1.a_2.a_3("createdAt", "TEXT", true, 0, (String) null, 1));
                hashMap2.put("description", new e1.a_2.a_3("description", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("fill", new e1.a_2.a_3("fill", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("state", new e1.a_2.a_3("state", "INTEGER", true, 0, (String) null, 1));
                e1.a_2 questionnaireExpected = new e1.a_2("questionnaire", hashMap2, new HashSet(0), new HashSet(0));
                e1.a_2 questionnaireFound = e1.a_2.a(db, "questionnaire");
                if (!questionnaireExpected.equals(questionnaireFound)) {
                    return new l_2.b_2(false, "questionnaire(com.app.microleasing.data.entity.QuestionnaireEntity).\n Expected:\n" + questionnaireExpected + "\n Found:\n" + questionnaireFound);
                }
                return new l_2.b_2(true, (String) null);
            }
        }, "04f7e73ccdcc9bcf54658671784c9216", "1296d38ce120442d067e33f7741b800d");
        g1.c.b_2.a_2 builder = g1.c.b_2.a(configuration.a);
        builder.b = configuration.b;
        builder.c = openHelper;
        return configuration.c.s(builder.a());
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(QuestionnaireDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final g_2 e() {
        // Names the same two tables that a() creates. Add any new table here as well.
        return new g_2(this, new HashMap(0), new HashMap(0), "users", "questionnaire");
    }

    @Override
    public final List<d1.a_2> g(Map<Class<Object>, Object> map) {
        // The map argument is ignored and the list is always empty.
        return Arrays.asList(new d1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet();
    }

    /**
     * The volatile read skips the lock once the DAO exists. The second check under the lock keeps
     * two threads from each building one.
     */
    @Override
    public final QuestionnaireDao getDetailsDao() {
        QuestionnaireDao dao;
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

    /**
     * Same pattern as the questionnaire DAO. Both getters lock on this, so they never build at the
     * same time.
     */
    @Override
    public final UserDao getGraphicDao() {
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
