/*
 * Declares typed reads of a value at an index in a record. It also reads strings, reads nested
 * structs as FieldAccessors, reports sizes, skips fields, exposes a LayoutSpec and can be reset.
 */
package app.serialization;

import oj.RecordHandle;

import qj.RecordField;

import mj.ReadContext;
import mj.WriteContext;

import tj.LayoutSpec;

public interface ValueReader {
    /**
     * Byte, char, double, short and struct reads take a RecordField, while the other reads take a
     * RecordHandle, so each caller must hold the matching handle type.
     */
    boolean readBoolean(RecordHandle recordHandle, int index);

    byte readByte(RecordField recordField, int index);

    char readChar(RecordField recordField, int index);

    double readDouble(RecordField recordField, int index);

    float readFloat(RecordHandle recordHandle, int index);

    int readInt(RecordHandle recordHandle, int index);

    long readLong(RecordHandle recordHandle, int index);

    /**
     * The two object reads differ only in taking a ReadContext or a WriteContext, and both also
     * take an extra Object argument.
     */
    Object readWithReadContext(RecordHandle recordHandle, int index, ReadContext readContext, Object obj);

    Object readWithWriteContext(RecordHandle recordHandle, int index, WriteContext writeContext, Object obj);

    short readShort(RecordField recordField, int index);

    String readString(RecordHandle recordHandle, int index);

    FieldAccessor readStruct(RecordField recordField, int index);

    int readSize(RecordHandle recordHandle);

    void skipField(RecordHandle recordHandle);

    LayoutSpec getLayout();

    void reset();
}
