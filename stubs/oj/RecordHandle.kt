// Stand-in for a serialization library's handle on a record (a struct being read or written).
package oj

interface RecordHandle
