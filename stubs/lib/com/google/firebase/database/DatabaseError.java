/* Stand-in for the Firebase Realtime Database (not served here): reads the database as JSON from the file that the system property "firebase.database.file" names. */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
