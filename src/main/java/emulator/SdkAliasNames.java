/*
 * Provides eight names through getBuildNames, the three sdk aliases first. A new list is built on
 * every call.
 */
package emulator;

import java.util.ArrayList;

public final class SdkAliasNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("sdk_x86");
        buildNames.add("sdk");
        buildNames.add("sdk_google");
        buildNames.add("andy");
        buildNames.add("droid4x");
        buildNames.add("nox");
        buildNames.add("vbox86p");
        buildNames.add("aries");
        return buildNames;
    }
}
