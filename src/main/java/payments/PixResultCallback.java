/*
 * PairSuccessCallback fixed to kind 0 around the given two-argument callback.
 */
package payments;

public final class PixResultCallback extends handlers.PairSuccessCallback {
    public PixResultCallback(kotlin.jvm.functions.Function2 callback) {
        super(0, callback);
    }
}
