/* Stand-in for the Firebase Realtime Database (not served here): reads the database as JSON from the file that the system property "firebase.database.file" names. */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
