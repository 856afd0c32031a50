// Stand-in for javax.inject.Provider under its shrunk name: get() provides an object.
package c7;

public interface a_2 {
    Object get();
}
