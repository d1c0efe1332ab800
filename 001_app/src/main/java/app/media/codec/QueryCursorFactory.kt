/*
 * Builds SQLite cursors in one of two ways chosen by mode. Mode 0 binds query arguments through a
 * QueryCallback and returns a plain SQLiteCursor. Any other mode hands the whole construction to a
 * CursorFactoryFunction, such as QueryCursorFunction.
 */
package app.media.codec

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import functions.CursorFactoryFunction
import program.QueryWrapper
import query.QueryCallback

class QueryCursorFactory(val target: Any?, val mode: Int) : SQLiteDatabase.CursorFactory {
    override fun newCursor(database: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        return when (mode) {
            0 -> {
                // Binds the query arguments before the cursor is created
                val callback = target as QueryCallback
                // A null query throws NullPointerException here before any cursor is made.
                callback.bind(QueryWrapper(query!!))
                SQLiteCursor(driver, editTable, query)
            }
            else -> (target as CursorFactoryFunction).invoke(database, driver, editTable, query) as Cursor
        }
    }
}
