/*
 * Declares the read side of a field: its name, tag, index, size and nullability, typed default
 * values, a reset, and how to get a ValueReader or another FieldAccessor for a given RecordHandle.
 */
package app.serialization;

import oj.RecordHandle;

import mj.ReadContext;

public interface FieldAccessor {
    short getDefaultShort();
    String getName();
    byte getTag();
    long getDefaultLong();
    int getSize(RecordHandle recordHandle);
    boolean isDefaultBoolean();
    int getIndex();
    void reset();
    char getDefaultChar();
    float getDefaultFloat();
    FieldAccessor withSchema(RecordHandle recordHandle);
    boolean isNullable();
    double getDefaultDouble();
    ValueReader getReader(RecordHandle recordHandle);
    Object readDefault(ReadContext readContext);
}
