// Stand-in for a Dagger runtime type: the check that a provides method returned an object.
package y6;

public final class d_2 {

    public static Object d(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
