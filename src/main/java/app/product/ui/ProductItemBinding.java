// View binding of layout (built by its adapter): the views the code uses.
package app.product.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one product item, so binding code can fill them without repeated lookups;
 * every field is final and set once in the constructor.
 */
public final class ProductItemBinding {
    public final ConstraintLayout rootView;
    /**
     * The kilo amount and the kilo price are separate text views, so each can be set apart from
     * priceTextView.
     */
    public final TextView amountInKiloTextView;
    public final ImageView crmBadgeImageView;
    public final ImageView freeDeliveryImageView;
    public final ImageView imageView;
    public final ImageView offerBadgeImageView;
    public final TextView originalPriceTextView;
    public final TextView priceInKiloTextView;
    public final TextView priceTextView;
    public final LinearLayout promotionContainer;
    /**
     * questionMark is a CheckBox, so it carries a checked state as well as its look.
     */
    public final CheckBox questionMark;
    public final TextView descriptionTextView;
    public final TextView promotionLabel1;
    public final TextView promotionLabel2;
    public final TextView promotionLabel3;
    public final TextView promotionLabel4;
    public final TextView unitTextView;
    public final LinearLayout wholesalePriceContainer;
    public final TextView wholesalePriceTextView;
    public final TextView wholesaleQuantityTextView;
    /**
     * root is the same ConstraintLayout as rootView, and getRoot returns rootView.
     */
    public final ConstraintLayout root;

    /**
     * The views come in field order and each is stored as given, with no null checks, so the
     * caller must supply every one, including all four promotion labels.
     */
    public ProductItemBinding(ConstraintLayout rootView, TextView amountInKiloTextView, ImageView crmBadgeImageView, ImageView freeDeliveryImageView, ImageView imageView, ImageView offerBadgeImageView, TextView originalPriceTextView, TextView priceInKiloTextView, TextView priceTextView, LinearLayout promotionContainer, CheckBox questionMark, TextView descriptionTextView, TextView promotionLabel1, TextView promotionLabel2, TextView promotionLabel3, TextView promotionLabel4, TextView unitTextView, LinearLayout wholesalePriceContainer, TextView wholesalePriceTextView, TextView wholesaleQuantityTextView) {
        this.rootView = rootView;
        this.amountInKiloTextView = amountInKiloTextView;
        this.crmBadgeImageView = crmBadgeImageView;
        this.freeDeliveryImageView = freeDeliveryImageView;
        this.imageView = imageView;
        this.offerBadgeImageView = offerBadgeImageView;
        this.originalPriceTextView = originalPriceTextView;
        this.priceInKiloTextView = priceInKiloTextView;
        this.priceTextView = priceTextView;
        this.promotionContainer = promotionContainer;
        this.questionMark = questionMark;
        this.descriptionTextView = descriptionTextView;
        this.promotionLabel1 = promotionLabel1;
        this.promotionLabel2 = promotionLabel2;
        this.promotionLabel3 = promotionLabel3;
        this.promotionLabel4 = promotionLabel4;
        this.unitTextView = unitTextView;
        this.wholesalePriceContainer = wholesalePriceContainer;
        this.wholesalePriceTextView = wholesalePriceTextView;
        this.wholesaleQuantityTextView = wholesaleQuantityTextView;
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
