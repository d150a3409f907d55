/*
 * Groups a ConstraintLayout root, three buttons and a RecyclerView grid, all handed in by the
 * caller. Nothing is inflated or looked up, and there is no getRoot.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductsBottomSheetBinding {
    public final ConstraintLayout root;
    public final Button totalButton, backButton, actionButton;
    public final RecyclerView productsGrid;

    public ProductsBottomSheetBinding(ConstraintLayout root, Button totalButton, Button backButton, Button actionButton, RecyclerView productsGrid) {
        this.root = root;
        this.totalButton = totalButton;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.productsGrid = productsGrid;
    }
}
