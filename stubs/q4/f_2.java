// Stand-in for a Firebase app: its registry hands out the component registered for a type.
package q4;

import java.util.Map;

public class f_2 {

    private final Map<Class<?>, Object> components;

    public f_2(Map<Class<?>, Object> components) {
        this.components = components;
    }

    public Object j(Class<?> type) {
        return components.get(type);
    }
}
