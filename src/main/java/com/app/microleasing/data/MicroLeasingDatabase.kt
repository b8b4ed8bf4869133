/*
 * Abstract Room database that exposes a QuestionnaireDao and a UserDao as abstract properties.
 */
package com.app.microleasing.data

import androidx.room.RoomDatabase
import dao.QuestionnaireDao
import dao.UserDao

abstract class MicroLeasingDatabase : RoomDatabase() {

    abstract val detailsDao: QuestionnaireDao

    abstract val graphicDao: UserDao
}
