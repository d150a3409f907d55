/*
 * Supplies four emulator names through getBuildNames. Each call returns a freshly built list, and
 * andy also appears in the other providers.
 */
package emulator;

import java.util.ArrayList;

public final class GenymotionNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("genymotion");
        buildNames.add("andy");
        buildNames.add("nox");
        buildNames.add("tiantianvm");
        return buildNames;
    }
}
