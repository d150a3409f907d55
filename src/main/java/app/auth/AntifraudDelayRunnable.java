package app.auth;

import app.network.ApiService;
import app.network.BrandCrmStore;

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
        ApiService apiService = BrandCrmStore.INSTANCE.getApiService();
        int transactionId = this.transactionId;
        apiService.fetchAntifraudStatus(transactionId, new AntifraudStatusHandler(transactionId, callBack));
    }
}
