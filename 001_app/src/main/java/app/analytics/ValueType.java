/*
 * Names three value kinds: array, boolean and integer.
 */
package app.analytics;

public enum ValueType {
    ARRAY,
    BOOL,
    INT
}
