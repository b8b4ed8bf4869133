package com.app.microleasing.data

import androidx.room.RoomDatabase
import dao.QuestionnaireDetailsDao
import dao.UserDao

/**
 * Room subclass. Both DAOs are obtained from the one database instance.
 */
abstract class MicroLeasingDatabase : RoomDatabase() {

    abstract fun getQuestionnaireDetailsDao(): QuestionnaireDetailsDao

    abstract fun getQuestionnaireGraphicDao(): UserDao
}
