/*
 * Returns five emulator names in a new list per call. Several of these names, such as nox and
 * vbox86p, also appear in other providers.
 */
package emulator;

import java.util.ArrayList;

public final class MultiEmulatorNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("andy");
        buildNames.add("droid4x");
        buildNames.add("nox");
        buildNames.add("vbox86p");
        buildNames.add("aries");
        return buildNames;
    }
}
