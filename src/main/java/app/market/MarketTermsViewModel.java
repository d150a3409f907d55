/*
 * Holds the market terms text for observers, loaded lazily: the first read of terms builds an
 * empty MutableLiveData, requests the configured market's app infos and returns the LiveData,
 * which CallbackLambda kind 0 then fills from the response.
 */
package app.market;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.BrandCrmStore;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;

import delegates.Lazies;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketTermsViewModel extends ViewModel {
    public final Lazy terms;

    public MarketTermsViewModel() {
        // Creates the terms LiveData on first access and starts loading the market's app infos
        final class TermsInitializer extends Lambda implements Function0 {
            public TermsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MutableLiveData liveData = new MutableLiveData<>();
                MarketTermsViewModel viewModel = MarketTermsViewModel.this;
                viewModel.getClass();
                CaltanorCoreConfig config = AppConfigProvider.current().config;
                // Throws when the app config has no CaltanorCoreConfig, before any request is
                // sent.
                Intrinsics.checkNotNull(config);
                String marketId = String.valueOf(config.getMarketId());
                // Kind 0 makes the response update this view model's terms.
                BrandCrmStore.INSTANCE.getApiService().fetchMarketAppInfos(marketId, new CallbackLambda(viewModel, 0));
                return liveData;
            }
        }
        this.terms = Lazies.lazy(new TermsInitializer());
    }
}
