// Stand-in for the Firebase entry object: a holds the one instance, which knows the default app.
package q4;

public final class c_2 {

    public static final c_2 a = new c_2();

    public f_2 defaultApp;
}
