// Stand-in for a Dagger runtime type: a factory whose get() provides its object.
package y6;

public interface b_2 {
    Object get();
}
