// Stand-in for Kotlin's CoroutineContext under its shrunk name: only passed on here.
package kotlin.coroutines;

public interface d_2 {
}
