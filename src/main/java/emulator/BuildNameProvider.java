/*
 * Abstract source of build names; subclasses supply the list.
 */
package emulator;

import java.util.ArrayList;

public abstract class BuildNameProvider {
    public abstract ArrayList<String> getBuildNames();
}
