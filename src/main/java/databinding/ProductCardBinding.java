// View binding of layout product_card (R.layout.product_card): the views the code uses, found by id.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caltanor.core.R;

/**
 * All views are found in the private constructor, so bind and the inflate overloads are the ways
 * to get an instance.
 */
public final class ProductCardBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    /**
     * Each of these is looked up by an id spelled the same as the field.
     */
    public final TextView priceTextView, descriptionTextView, availableStockTextView, originalPriceTextView, amountInKiloTextView, priceInKiloTextView, sponsoredTextView, amountInCartTextView, tvUm, tvDois, tvTres, tvQuatro, tvCinco, tvUmL, tvDoisL, tvTresL, tvQuatroL, tvCincoL;
    /**
     * These image views are required lookups like the rest; a view of another type under any of
     * these ids throws ClassCastException at the cast.
     */
    public final ImageView productImageView, offerBadgeImageView, crmBadgeImageView, freeDeliveryImageView, addOneImageView, removeOneImageView;
    public final LinearLayout promotionContainer, listPromoContainer, listInfoContainer, amountContainer;
    public final Button listInfoButton, primaryAddButton;
    /**
     * Not a separate view: it aliases productImageView.
     */
    public final ImageView imageView;

    /**
     * Every lookup goes through find, so the first missing id throws and no binding is made; the
     * order of these lines decides which id the error names when several are missing.
     */
    private ProductCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.priceTextView = (TextView) find(rootView, R.id.priceTextView);
        this.descriptionTextView = (TextView) find(rootView, R.id.descriptionTextView);
        this.availableStockTextView = (TextView) find(rootView, R.id.availableStockTextView);
        this.originalPriceTextView = (TextView) find(rootView, R.id.originalPriceTextView);
        this.amountInKiloTextView = (TextView) find(rootView, R.id.amountInKiloTextView);
        this.priceInKiloTextView = (TextView) find(rootView, R.id.priceInKiloTextView);
        this.sponsoredTextView = (TextView) find(rootView, R.id.sponsoredTextView);
        this.amountInCartTextView = (TextView) find(rootView, R.id.amountInCartTextView);
        this.tvUm = (TextView) find(rootView, R.id.tvUm);
        this.tvDois = (TextView) find(rootView, R.id.tvDois);
        this.tvTres = (TextView) find(rootView, R.id.tvTres);
        this.tvQuatro = (TextView) find(rootView, R.id.tvQuatro);
        this.tvCinco = (TextView) find(rootView, R.id.tvCinco);
        this.tvUmL = (TextView) find(rootView, R.id.tvUmL);
        this.tvDoisL = (TextView) find(rootView, R.id.tvDoisL);
        this.tvTresL = (TextView) find(rootView, R.id.tvTresL);
        this.tvQuatroL = (TextView) find(rootView, R.id.tvQuatroL);
        this.tvCincoL = (TextView) find(rootView, R.id.tvCincoL);
        this.productImageView = (ImageView) find(rootView, R.id.productImageView);
        this.offerBadgeImageView = (ImageView) find(rootView, R.id.offerBadgeImageView);
        this.crmBadgeImageView = (ImageView) find(rootView, R.id.crmBadgeImageView);
        this.freeDeliveryImageView = (ImageView) find(rootView, R.id.freeDeliveryImageView);
        this.addOneImageView = (ImageView) find(rootView, R.id.addOneImageView);
        this.removeOneImageView = (ImageView) find(rootView, R.id.removeOneImageView);
        this.promotionContainer = (LinearLayout) find(rootView, R.id.promotionContainer);
        this.listPromoContainer = (LinearLayout) find(rootView, R.id.listPromoContainer);
        this.listInfoContainer = (LinearLayout) find(rootView, R.id.listInfoContainer);
        this.amountContainer = (LinearLayout) find(rootView, R.id.amountContainer);
        this.listInfoButton = (Button) find(rootView, R.id.listInfoButton);
        this.primaryAddButton = (Button) find(rootView, R.id.primaryAddButton);
        // Must follow the productImageView assignment, because Java rejects reading a blank final
        // field before the constructor assigns it.
        this.imageView = productImageView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached card with no parent.
     */
    public static ProductCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and never attaches; call the three-argument form to
     * attach.
     */
    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflating with attach false returns the card rather than the parent; with attachToParent
     * true the card is added by hand, which needs a non-null parent.
     */
    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException before any lookup
     * runs.
     */
    public static ProductCardBinding bind(View root) {
        return new ProductCardBinding((LinearLayout) root);
    }

    /**
     * Throws with the missing view's resource name instead of leaving a field null.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
