package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

public final class MarketSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BrandInfoActivity activity;

    public MarketSelectedListener(BrandInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SimplifiedMarket market = activity.markets.get(position);
        activity.setTitle(market.getName());
        activity.binding.marketInfoText.setText(market.getName() + "\n" + (market.getAddress() != null ? market.getAddress() : ""));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
