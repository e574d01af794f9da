/* Stand-in for Firebase In-App Messaging's InAppMessage (not served here): only the members this app calls. */
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
