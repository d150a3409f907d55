/*
 * Returns a new two-entry list, andy and generic, on each call to getBuildNames.
 */
package emulator;

import java.util.ArrayList;

public final class GenericEmulatorNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("andy");
        buildNames.add("generic");
        return buildNames;
    }
}
