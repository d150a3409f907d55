/*
 * Supplies three VirtualBox-related emulator names through getBuildNames, building the list anew
 * on each call.
 */
package emulator;

import java.util.ArrayList;

public final class VirtualBoxNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("vbox86");
        buildNames.add("nox");
        buildNames.add("ttvm_x86");
        return buildNames;
    }
}
