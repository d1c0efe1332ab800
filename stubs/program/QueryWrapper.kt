// Stand-in for a database library's wrapper of a compiled statement, through which a query binds its arguments.
package program

import android.database.sqlite.SQLiteProgram

class QueryWrapper(private val program: SQLiteProgram) {
    /** Binds [value] to the 1-based [index]. */
    fun bindString(index: Int, value: String) = program.bindString(index, value)

    fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
}
