// Stand-in for a database library's query that binds its own arguments to a statement.
package query

import program.QueryWrapper

interface QueryCallback {
    fun bind(program: QueryWrapper)
}
