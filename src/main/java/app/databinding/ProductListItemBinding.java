// View binding of layout (built by its adapter): the views the code uses.
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a list row's views passed in by the caller: two image buttons, four texts and one image;
 * nothing is looked up, and no argument is checked for null.
 */
public final class ProductListItemBinding {
    public final LinearLayout root;
    public final ImageButton ibAddProduct;
    public final TextView tvWeight;
    public final TextView tvPrice;
    public final TextView tvSubTitle2;
    public final TextView tvSubTitle;
    public final ImageView ivProduct;
    public final ImageButton ibAction;
    /**
     * Same object as root, assigned from the same constructor argument.
     */
    public final LinearLayout rootView;

    /**
     * tvSubTitle2 comes before tvSubTitle in this signature; both are TextViews, so a swapped call
     * still compiles.
     */
    public ProductListItemBinding(LinearLayout root, ImageButton ibAddProduct, TextView tvWeight, TextView tvPrice, TextView tvSubTitle2, TextView tvSubTitle, ImageView ivProduct, ImageButton ibAction) {
        this.root = root;
        this.ibAddProduct = ibAddProduct;
        this.tvWeight = tvWeight;
        this.tvPrice = tvPrice;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubTitle = tvSubTitle;
        this.ivProduct = ivProduct;
        this.ibAction = ibAction;
        this.rootView = root;
    }

    /**
     * Returns root, which is the same object as rootView.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
