// Stand-in for a Firebase Sessions dependency of the session repository: only passed on here.
package com.google.firebase.sessions;

public class n0_2 {
}
