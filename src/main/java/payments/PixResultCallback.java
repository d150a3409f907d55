package payments;

public final class PixResultCallback extends handlers.PairSuccessCallback {
    public PixResultCallback(fa.p_2 callback) {
        super(0, callback);
    }
}
