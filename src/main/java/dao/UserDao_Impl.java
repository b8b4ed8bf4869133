/*
 * Implements UserDao by only holding the RoomDatabase, since the interface declares no queries.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
    public final RoomDatabase db;

    public UserDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * No type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
