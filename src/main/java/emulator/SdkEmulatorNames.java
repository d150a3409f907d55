/*
 * Returns seven emulator names in a fresh list per call. These include two long sdk build
 * descriptions that contain spaces and are stored lowercase.
 */
package emulator;

import java.util.ArrayList;

public final class SdkEmulatorNames extends BuildNameProvider {
    @Override
    public final ArrayList<String> getBuildNames() {
        ArrayList<String> buildNames = new ArrayList<>();
        buildNames.add("emulator");
        buildNames.add("google_sdk");
        buildNames.add("droid4x");
        buildNames.add("tiantianvm");
        buildNames.add("andy");
        buildNames.add("android sdk built for x86_64");
        buildNames.add("android sdk built for x86");
        return buildNames;
    }
}
