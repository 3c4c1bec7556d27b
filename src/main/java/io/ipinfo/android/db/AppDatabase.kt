package io.ipinfo.android.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.db.model.SearchModel

@Database(
    entities = [
        RecentIPModel::class,
        SearchModel::class,
    ],
    version = 3,
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
    ],
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun recentIPDao(): RecentIPDao
    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // INSTANCE is read outside the lock, and a non-null value is returned at once without
            // building a second database. It is read again inside the lock, so a thread that waited
            // there takes the instance the first one built.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding on to an Activity.
                // fallbackToDestructiveMigration drops all stored rows whenever no migration path
                // leads from the on-disk version.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "IpInfoDB"
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
