// Stand-in: obfuscated Compose SemanticsProperties (served); b_4 = ContentDescription.
package s0;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.List;

public final class t_2 {
    public static final SemanticsPropertyKey<List<String>> b_4 = SemanticsProperties.INSTANCE.getContentDescription();
}
