// Stand-in for Firebase Sessions' session-data serializer: only passed on here.
package com.google.firebase.sessions;

public class i0_2 {
}
