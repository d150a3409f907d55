/*
 * Starts a drag of a product card when its image is long-pressed. The drag carries the product's
 * JSON as plain-text clip data labelled product. Its shadow is a bitmap snapshot drawn from the
 * shadow builder's view, built on the card's image view.
 */
package app.product.ui;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.caltanor.core.products.model.Product;
import com.caltanor.customviews.ImageDragShadowBuilder;

import compat.DragCompat;

import databinding.ProductCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLongClickListener implements View.OnLongClickListener {
    public final Product product;
    public final ProductViewHolder viewHolder;

    public ProductLongClickListener(ProductViewHolder productViewHolder, Product product) {
        this.product = product;
        this.viewHolder = productViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        ProductViewHolder productViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
        ClipData dragData = ClipData.newPlainText("product", product.toJson());
        ProductCardBinding productCardBinding = productViewHolder.binding;
        ImageView imageView = productCardBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        Context context = productCardBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageDragShadowBuilder shadowBuilder = new ImageDragShadowBuilder(imageView);
        // The snapshot is sized to the shadow view's current width and height. Bitmap.createBitmap
        // throws IllegalArgumentException if either is zero, as for a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(shadowBuilder.getView().getWidth(), shadowBuilder.getView().getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        shadowBuilder.getView().draw(new Canvas(bitmap));
        shadowBuilder.shadowDrawable = new BitmapDrawable(context.getResources(), bitmap);
        ImageView dragView = productCardBinding.imageView;
        // From API 24 the drag goes through DragCompat.startDragAndDrop; older versions use
        // View.startDrag with no local state and no flags. Both paths return true, marking the
        // long click as consumed.
        if (Build.VERSION.SDK_INT >= 24) {
            DragCompat.startDragAndDrop(dragView, dragData, shadowBuilder);
            return true;
        }
        dragView.startDrag(dragData, shadowBuilder, (Object) null, 0);
        return true;
    }
}
