/*
 * Collects a header's six views by id: logo, client name, client CEP, delivery method, market name
 * and button. bind looks each one up with findViewById under the given view. Unlike OrdersBinding,
 * it throws nothing for a missing id.
 */
package views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.caltanor.core.R;

public final class CustomReviewFailureHandler {
    public ImageView logoImageView;
    public TextView clientNameTextView;
    public TextView clientCepTextView;
    public TextView deliveryMethodNameTextView;
    public TextView marketNameTextView;
    public Button headerButton;

    public static CustomReviewFailureHandler bind(View view) {
        CustomReviewFailureHandler h = new CustomReviewFailureHandler();
        // findViewById returns null for an id absent under view, so that public field just stays
        // null.
        h.logoImageView = view.findViewById(R.id.headerLogo);
        h.clientNameTextView = view.findViewById(R.id.headerClientName);
        h.clientCepTextView = view.findViewById(R.id.headerClientCep);
        h.deliveryMethodNameTextView = view.findViewById(R.id.headerDeliveryMethod);
        h.marketNameTextView = view.findViewById(R.id.headerMarketName);
        h.headerButton = view.findViewById(R.id.headerButton);
        return h;
    }
}
