/*
 * Runs one antifraud status poll for a transaction. It raises the shared RetryCounter and asks the
 * API service for the status, handing the reply to an AntifraudStatusHandler with the same id and
 * callback, which may post another instance of this runnable.
 */
package app.auth;

import app.network.ApiService;
import app.network.BrandCrmStore;

public final class AntifraudDelayRunnable implements Runnable {
    public final kotlin.jvm.functions.Function2 callBack;
    public final int transactionId;

    public AntifraudDelayRunnable(int i, kotlin.jvm.functions.Function2 callBack) {
        this.transactionId = i;
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        kotlin.jvm.functions.Function2 callBack = this.callBack;
        // The count is raised before each request; AntifraudStatusHandler compares it with 50 to
        // end polling.
        RetryCounter.count++;
        ApiService apiService = BrandCrmStore.INSTANCE.getApiService();
        int transactionId = this.transactionId;
        apiService.fetchAntifraudStatus(transactionId, new AntifraudStatusHandler(transactionId, callBack));
    }
}
