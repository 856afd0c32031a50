// Stand-in for Kotlin's collection helpers under their shrunk name: e is emptyMap.
package kotlin.collections;

import java.util.Collections;
import java.util.Map;

public final class a_2 {

    public static Map e() {
        return Collections.emptyMap();
    }
}
