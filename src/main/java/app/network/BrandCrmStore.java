// Service locator: hands out the one ApiService the app talks to (the real client), created on first use.
package app.network;

import app.api.callbacks.CaltanorRemoteApi;

public final class BrandCrmStore {
    public static final BrandCrmStore INSTANCE = new BrandCrmStore();
    private ApiService apiService;

    private BrandCrmStore() {
    }

    public synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new CaltanorRemoteApi();
        }
        return apiService;
    }
}
