/*
 * Static string and customer helpers grouped in nested classes. The string helpers append their
 * arguments in the given order to a caller-supplied StringBuilder and return its text. A reused
 * builder therefore keeps its earlier content in front of the new parts.
 */
package apimock;

import com.caltanor.core.model.Customer;
import java.util.Map;
import org.json.JSONObject;

public final class StringOutlines {
    public static final class MessageBuilder {
        /**
         * Kotlin's null-check intrinsic throws when value is null and names the parameter with
         * name. Otherwise this returns a new, empty builder.
         */
        public static StringBuilder checkedBuilder(Object value, String name) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
            return new StringBuilder();
        }
    }

    public static final class PathJoiner {
        public static String join(StringBuilder sb, Object a, Object b, Object c, Object d) {
            return sb.append(a).append(b).append(c).append(d).toString();
        }
    }

    public static final class DialogHelper {
        public static String appendPath(StringBuilder sb, Object a, Object b) {
            return sb.append(a).append(b).toString();
        }
    }

    public static final class PathBuilder {
        public static String build(int id, String base, String p1, String p2, StringBuilder sb) {
            // Parts are appended in the order base, p1, id, p2. For example, base "/a/", p1 "x",
            // id 7 and p2 "/y" give "/a/x7/y".
            return sb.append(base).append(p1).append(id).append(p2).toString();
        }
    }

    public static final class JsonHelper {
        public static String toJsonString(String name, Map map) {
            // The map's entries become the fields of the JSON text. For example, a map of a to 1
            // gives {"a":1}.
            return new JSONObject(map).toString();
        }
    }

    public static final class CustomerIdProvider {
        public static Integer getCustomerId(Customer.Companion companion) {
            Customer customer = companion.current();
            // Returns null when Customer has no current customer, and that customer's id
            // otherwise.
            return customer != null ? customer.getId() : null;
        }

        /**
         * Appends and returns nothing, so the caller reads sb afterwards.
         */
        public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) {
            sb.append(a).append(b).append(c).append(d);
        }
    }
}
