/*
 * Process-wide singleton holding a LiveData for the CRM session, which has no value until a caller
 * sets one.
 */
package stores;

import androidx.lifecycle.MutableLiveData;

public final class BrandCrmStore {
    public static final BrandCrmStore INSTANCE = new BrandCrmStore();
    private final MutableLiveData<Object> session = new MutableLiveData<>();

    public MutableLiveData<Object> getSession() {
        return session;
    }
}
