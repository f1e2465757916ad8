/* Stand-in for the Firebase Realtime Database (not served here): reads the database as JSON from the file that the system property "firebase.database.file" names. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
