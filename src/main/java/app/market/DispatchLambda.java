package app.market;

import androidx.lifecycle.MutableLiveData;

import app.crm2.ResultCallbackHandler;
import app.network.BrandCrmStore;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.AntifraudStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.UiState;

// Three-argument lambda shared by several call sites; kind selects the body.
public final class DispatchLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * The meaning of target and source depends on kind. Kind 0 expects the Function0 to run after
     * the market reload and a MutableLiveData. Kinds 1 and 2 were Compose-internal copies (M27).
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        super(3);
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                AntifraudStatus antifraudStatus = (AntifraudStatus) p1;
                String result = (String) p2;
                String error = (String) p3;
                // Only the exact result "done" reloads the market. Any other result, including
                // null, posts UiState(3, false) to the source LiveData.
                if (Intrinsics.areEqual(result, "done")) {
                    Function0 termsHost = (Function0) target;
                    termsHost.getClass();
                    CoreApplication.Companion.getClass();
                    // The market to reload is read from the last-order market id preference.
                    String marketId = CoreApplication.getDb().getString("LAST_ORDER_MARKET_ID_V20");
                    BrandCrmStore.INSTANCE.getApiService().fetchMarket(Integer.parseInt(marketId), new ResultCallbackHandler(termsHost, 0));
                } else {
                    ((MutableLiveData) source).postValue(new UiState(3, false));
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
