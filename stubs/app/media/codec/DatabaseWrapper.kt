// Stand-in for the SQLite support library's wrapper around a framework database.
package app.media.codec

import android.database.sqlite.SQLiteDatabase

class DatabaseWrapper(val database: SQLiteDatabase)
