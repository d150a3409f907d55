package app.auth;

import app.brand.BrandCrmStore;
import app.network.ApiService;

public final class AntifraudDelayRunnable implements Runnable {
    public final fa.p_2 callBack;
    public final int transactionId;

    public AntifraudDelayRunnable(int i, fa.p_2 callBack) {
        this.transactionId = i;
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        fa.p_2 callBack = this.callBack;
        // The counter is raised before the request, so the status handler sees how many re-polls
        // have run. It is shared by all transactions.
        RetryCounter.count++;
        ApiService apiService = BrandCrmStore.Companion.getApiService();
        int transactionId = this.transactionId;
        apiService.getAntifraudStatus(transactionId, new AntifraudStatusHandler(transactionId, callBack));
    }
}
