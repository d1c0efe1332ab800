/*
 * Declares the typed writes that pair with ValueReader, each putting a value at an index in a
 * record. It also ends a field, checks for a pending field and opens a nested struct as a
 * FieldWriter.
 */
package app.serialization;

import oj.RecordHandle;

import qj.RecordField;

import mj.WriteContext;

public interface ValueWriter {
    void endField(RecordHandle recordHandle);
    boolean hasPendingField(RecordHandle recordHandle);
    FieldWriter openStruct(RecordField recordField, int index);
    void writeBoolean(RecordHandle recordHandle, int index, boolean value);
    void writeByte(RecordField recordField, int index, byte value);
    void writeChar(RecordField recordField, int index, char value);
    void writeDouble(RecordField recordField, int index, double value);
    void writeFloat(RecordHandle recordHandle, int index, float value);
    /**
     * Here the index and value come before the RecordHandle, unlike the other RecordHandle writes,
     * and writeString uses the same order.
     */
    void writeInt(int index, int value, RecordHandle recordHandle);
    void writeLong(RecordHandle recordHandle, int index, long value);
    void writeObject(RecordHandle recordHandle, int index, WriteContext writeContext, Object obj);
    void writeObjectFromContext(RecordHandle recordHandle, int index, WriteContext writeContext, Object obj);
    void writeShort(RecordField recordField, int index, short value);
    void writeString(int index, String value, RecordHandle recordHandle);
}
