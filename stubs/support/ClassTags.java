// Stand-in: renamed androidx.core.util.DebugUtils.buildShortClassTag (served); hands on to it.
package support;

import androidx.core.util.DebugUtils;

public final class ClassTags {
    public static void appendShortTag(Object object, StringBuilder out) { DebugUtils.buildShortClassTag(object, out); }
}
