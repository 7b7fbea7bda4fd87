// Stand-in for the string helper that appends a separator and a name to a builder.
package text;

public class Strings {
    public static String concat(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }
}
