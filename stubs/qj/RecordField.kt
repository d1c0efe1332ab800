// Stand-in for a serialization library's field of a record.
package qj

interface RecordField
