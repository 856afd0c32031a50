// Stand-in for Firebase Sessions' UuidGenerator: only passed on here.
package com.google.firebase.sessions;

public class z0_2 {
}
