// Stand-in for the SQLite support library's reference holder: one value, kept across calls.
package holder

class RefHolder {
    var value: Any? = null
}
