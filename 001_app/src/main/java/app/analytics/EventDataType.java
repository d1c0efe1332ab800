/*
 * Lists four event data categories, each declared with a lowercase string name.
 */
package app.analytics;

public enum EventDataType {
    USER_DATA("user_data"),
    APP_DATA("app_data"),
    CUSTOM_DATA("custom_data"),
    CUSTOM_EVENTS("custom_events");

    EventDataType(String value) {
    }
}
