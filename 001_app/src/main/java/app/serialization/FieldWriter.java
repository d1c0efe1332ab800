/*
 * Declares the write side of a field: begin and end calls, typed put methods, a name and an index
 * setter, a LayoutSpec, and lookups of nested FieldWriters and ValueWriters for a RecordHandle.
 */
package app.serialization;

import oj.RecordHandle;

import mj.WriteContext;

import tj.LayoutSpec;

public interface FieldWriter {
    void begin();
    void end();
    FieldWriter getNested(RecordHandle recordHandle);
    LayoutSpec getLayout();
    ValueWriter getSchemaWriter(RecordHandle recordHandle);
    ValueWriter getWriter(RecordHandle recordHandle);
    void writeValue(WriteContext writeContext, Object obj);
    void beginField(RecordHandle recordHandle, int index);
    void putByte(byte value);
    void putChar(char value);
    void putDouble(double value);
    void putFloat(float value);
    void putLong(long value);
    void setIndex(int value);
    void putBoolean(boolean value);
    void putShort(short value);
    void writeName(String value);
}
