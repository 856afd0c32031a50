// Stand-in for Firebase Sessions' settings: only passed on here.
package com.google.firebase.sessions.settings;

public class SessionsSettings {
}
