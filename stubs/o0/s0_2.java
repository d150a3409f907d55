// Stand-in: obfuscated name of Compose's GlobalSnapshotManager (served; its flag is private): b = the started flag.
package o0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s0_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);
}
