// Stand-in for Firebase's app lookup: a gives the default app.
package q4;

public final class m_2 {

    public static f_2 a(c_2 firebase) {
        return firebase.defaultApp;
    }
}
