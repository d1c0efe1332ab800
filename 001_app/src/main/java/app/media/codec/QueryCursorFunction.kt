/*
 * Performs the mode 0 path of QueryCursorFactory as a four-argument function: it binds the
 * arguments through the callback, then returns a plain SQLiteCursor over the same query.
 */
package app.media.codec

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import functions.CursorFactoryFunction
import lambdas.FourArgFunction
import program.QueryWrapper
import query.QueryCallback

class QueryCursorFunction(val callback: QueryCallback) : FourArgFunction(4), CursorFactoryFunction {
    override fun invoke(database: Any?, driver: Any?, editTable: Any?, query: Any?): Any? {
        val sqlQuery = query as SQLiteQuery?
        val program = QueryWrapper(sqlQuery!!)
        callback.bind(program)
        return SQLiteCursor(driver as SQLiteCursorDriver?, editTable as String?, sqlQuery)
    }
}
