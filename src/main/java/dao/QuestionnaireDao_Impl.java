/*
 * Implements QuestionnaireDao by only holding the RoomDatabase; the interface declares no queries.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class QuestionnaireDao_Impl implements QuestionnaireDao {
    public final RoomDatabase db;

    public QuestionnaireDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Empty, as no query needs converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
