/*
 * Reads the chosen OfferCRM from the intent and builds a vertical layout in code with one text
 * view and a product button. The text and the button's listener are filled only when the offer is
 * present.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltanor.core.model.crm.OfferCRM;

import app.orders.actions.MultiActionClickListener;
import base.BaseActivity;

/** One club offer (extra CHOSEN_OFFER): description, prices and a button to the product. */
public class ClubOffersDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public OfferCRM offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offer = (OfferCRM) getIntent().getSerializableExtra("CHOSEN_OFFER");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so the 32 padding is not scaled by screen density.
        root.setPadding(32, 32, 32, 32);
        TextView text = new TextView(this);
        root.addView(text);
        Button open = new Button(this);
        open.setText("Ver produto");
        root.addView(open);
        setContentView(root);
        if (offer != null) {
            // %.2f follows the default locale, so a price of 12.5 shows as 12,50 under a
            // Portuguese locale and as 12.50 under an English one. The end-date line appears only
            // when the date is non-null.
            text.setText(offer.getDescription() + "\nDe R$ " + String.format("%.2f", offer.getOriginalPrice()) + " por R$ " + String.format("%.2f", offer.getPriceCRM()) + (offer.getEndDate() != null ? "\nVálido até " + offer.getEndDate() : ""));
            open.setOnClickListener(new MultiActionClickListener(2, this, offer));
        }
    }
}
