/*
 * Shows the market picked in a spinner on the brand info screen. The title becomes the market's
 * name, the info text its name and address, and the photo list gets a new adapter over its photos
 * and logo.
 */
package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import app.adapters.PhotoAdapter2;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;
import java.util.ArrayList;

public final class MarketSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BrandInfoActivity activity;

    public MarketSelectedListener(BrandInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.markets directly, so that list must hold the spinner's
        // items in the same order.
        SimplifiedMarket market = activity.markets.get(position);
        activity.setTitle(market.getName());
        // With a null address the text is only the name followed by a line break.
        activity.binding.marketInfoText.setText(market.getName() + "\n" + (market.getAddress() != null ? market.getAddress() : ""));
        // Null photos become an empty list, so the adapter is never given null.
        activity.binding.marketPhotos.setAdapter(new PhotoAdapter2(market.getPhotos() != null ? market.getPhotos() : new ArrayList<>(), market.getLogoUrl()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
