/*
 * Supplies seven fixed emulator build strings through getBuildNames. Each call builds a new
 * mutable list, so a caller may change it without affecting later calls.
 */
package emulator;

import java.util.ArrayList;

public final class FingerprintNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("generic/sdk/generic");
        buildNames.add("generic_x86/sdk_x86/generic_x86");
        buildNames.add("andy");
        buildNames.add("ttvm_hdragon");
        buildNames.add("generic/google_sdk/generic");
        buildNames.add("vbox86p");
        buildNames.add("generic/vbox86p/vbox86p");
        return buildNames;
    }
}
