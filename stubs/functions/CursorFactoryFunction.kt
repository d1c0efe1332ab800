// Stand-in for a database library's cursor-factory function: (database, driver, edit table, query) gives a cursor.
package functions

interface CursorFactoryFunction {
    fun invoke(database: Any?, driver: Any?, editTable: Any?, query: Any?): Any?
}
