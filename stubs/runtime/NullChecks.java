// Stand-in for a language runtime's null checks: NullPointerException naming the null value.
package runtime;

public class NullChecks {
    public static void checkParameter(Object value, String name) {
        checkExpression(value, "Parameter " + name);
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
