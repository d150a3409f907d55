/*
 * Bottom-sheet dialog that shows the fragment's mixes list in a three-column grid through a
 * MixAdapter, and keeps a total button in step with the Cart singleton. onCreateDialog inflates
 * the layout, checks every required child view and builds the binding. It then configures the grid
 * and three buttons before writing the initial total. Tapping a mix opens a product detail
 * activity. The adapter's add and remove callbacks change the cart, and only the remove path
 * refreshes the grid and total directly here.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.auth.CartRefresher;
import app.crm2.CrmSessionState;
import app.checkout.callbacks.ButtonClickCallback;
import app.databinding.ProductsBottomSheetBinding;
import app.product.ui.DisplayMode;
import app.product.ui.MixAdapter;
import app.ui.swipe.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.views.SpinnerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set only inside onCreateDialog; updateCartTotal and the adapter callbacks throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public ProductsBottomSheetBinding binding;
    /**
     * Starts empty; the grid's MixAdapter is built from this list when the dialog is created.
     */
    public final ArrayList mixes = new ArrayList<>();
    public Function0<Unit> onContinue;
    /**
     * Both origin fields hold S9.v_2.a. detailOrigin is initialised from searchOrigin, so
     * searchOrigin must stay declared first, since field initialisers run in declaration order.
     */
    public final S9.v_2 searchOrigin = S9.v_2.a;
    public final S9.v_2 detailOrigin = this.searchOrigin;

    @Override
    public final int getTheme() {
        // As in ButtonsBottomSheet, the inherited onCreateDialog themes the dialog with this style
        // resource.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View inflate = getLayoutInflater().inflate(2131558715, null, false);
        // As each lookup is attempted, i holds its identifier, so the exception at the end names
        // the first missing view.
        int i = 2131361879;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(inflate, 2131361879);
        if (spinnerView != null) {
            i = 2131362006;
            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362006);
            if (button != null) {
                i = 2131362069;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131362069);
                if (button2 != null) {
                    i = 2131362116;
                    Button button3 = (Button) ViewBindings.findChildViewById(inflate, 2131362116);
                    if (button3 != null) {
                        i = 2131362351;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362351);
                        if (textView != null) {
                            i = 2131362750;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362750);
                            if (recyclerView != null) {
                                i = 2131362926;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362926);
                                if (textView2 != null) {
                                    i = 2131363002;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363002);
                                    if (textView3 != null) {
                                        ConstraintLayout layout = (ConstraintLayout) inflate;
                                        // The spinner and the three text views are only checked
                                        // for presence; the binding keeps the layout, the three
                                        // buttons and the grid.
                                        this.binding = new ProductsBottomSheetBinding(layout, button, button2, button3, recyclerView);
                                        bottomSheetDialog.setContentView(layout);
                                        // SheetShowListener receives this sheet and runs when the
                                        // dialog is shown, which is after this method returns.
                                        bottomSheetDialog.setOnShowListener(new SheetShowListener(this));
                                        // The default category is fetched once here for the
                                        // adapter; the item-tap lambda fetches it again on every
                                        // tap.
                                        Category category = Category.Companion.getDefault();
                                        ProductsBottomSheetBinding binding1 = this.binding;
                                        if (binding1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // With no item animator, changes to grid items are applied
                                        // without animation.
                                        binding1.productsGrid.setItemAnimator(null);
                                        ProductsBottomSheetBinding binding2 = this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // GridLayoutManager gets the fragment's context and a span
                                        // count of 3, so mixes fill three columns per row.
                                        binding2.productsGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                        ProductsBottomSheetBinding binding3 = this.binding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The three lambdas passed below are, in order: one that
                                        // opens a detail screen for a mix, one that adds a product
                                        // to the cart and one that removes it.
                                        binding3.productsGrid.setAdapter(new MixAdapter(this.mixes, DisplayMode.GRID, category, new Function2<Mix, Integer, Unit>() {
                                            @Override
                                            public Unit invoke(Mix mix, Integer position) {
                                                int intValue = position.intValue();
                                                Class cls;
                                                Category category = Category.Companion.getDefault();
                                                FragmentActivity activity = ProductsBottomSheet.this.getActivity();
                                                Brand currentBrand = CrmSessionState.getCurrentBrand();
                                                Business business;
                                                // ProductDetailActivityV2 is chosen when the current
                                                // brand's business id is 3, or failing that when the
                                                // configured brand id is 349. ProductDetailActivity
                                                // is chosen otherwise, including when there is no
                                                // brand or business. For example, business 5 with
                                                // brand 349 gives V2, while business 5 with brand 10
                                                // gives ProductDetailActivity.
                                                if (currentBrand == null || (business = currentBrand.getBusiness()) == null
                                                        || business.getId() != 3) {
                                                    CaltanorCoreConfig config = AppConfigProvider.Companion.getInstance().config;
                                                    if (config.getBrandId() != 349) {
                                                        cls = ProductDetailActivity.class;
                                                    } else {
                                                        cls = ProductDetailActivityV2.class;
                                                    }
                                                } else {
                                                    cls = ProductDetailActivityV2.class;
                                                }
                                                Intent intent = new Intent(activity, cls);
                                                // The mix and the origin enum go through
                                                // Intent.putExtra overloads, so Mix must be
                                                // Serializable or Parcelable for this to compile.
                                                intent.putExtra("mix", mix);
                                                intent.putExtra("position", intValue);
                                                intent.putExtra("category", category);
                                                // Detail opens record SEE_MORE while the add
                                                // callback below uses SEARCHING; neither reads the
                                                // searchOrigin or detailOrigin fields.
                                                intent.putExtra("origin", OrderItemOrigin.SEE_MORE);
                                                ProductsBottomSheet.this.startActivity(intent);
                                                return Unit.INSTANCE;
                                            }
                                        }, new Function1<Product, Unit>() {
                                            @Override
                                            public Unit invoke(Product product) {
                                                ProductsBottomSheet sheet = ProductsBottomSheet.this;
                                                // Unlike the remove callback, this one neither
                                                // notifies the adapter nor calls updateCartTotal
                                                // itself. It hands this sheet to CartCallback and
                                                // then calls CartRefresher.refresh with the activity
                                                // and product.
                                                Cart.addItem(Cart.Companion.getInstance(), product, sheet.getActivity(), OrderItemOrigin.SEARCHING,
                                                        null, null, new CartCallback(sheet), 8);
                                                CartRefresher.refresh(sheet.requireActivity(), product);
                                                return Unit.INSTANCE;
                                            }
                                        }, new Function1<Product, Unit>() {
                                            @Override
                                            public Unit invoke(Product product) {
                                                ProductsBottomSheet sheet = ProductsBottomSheet.this;
                                                // After removal, the grid is redrawn in full with
                                                // notifyDataSetChanged and the total is recomputed
                                                // from Cart, so both reflect what remains in the
                                                // cart.
                                                Cart.removeItem(Cart.Companion.getInstance(), product);
                                                ProductsBottomSheetBinding sheetBinding = sheet.binding;
                                                if (sheetBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView.Adapter adapter = sheetBinding.productsGrid.getAdapter();
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                                sheet.updateCartTotal();
                                                return Unit.INSTANCE;
                                            }
                                        }, false));
                                        ProductsBottomSheetBinding binding4 = this.binding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Each button gets a ButtonClickCallback holding this
                                        // sheet and its own int code: 2 for back, 3 for the total
                                        // button and 4 for the action button.
                                        binding4.backButton.setOnClickListener(new ButtonClickCallback(this, 2));
                                        ProductsBottomSheetBinding binding5 = this.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding5.totalButton.setOnClickListener(new ButtonClickCallback(this, 3));
                                        ProductsBottomSheetBinding binding6 = this.binding;
                                        if (binding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding6.actionButton.setOnClickListener(new ButtonClickCallback(this, 4));
                                        // Writes the initial total; afterwards the button changes
                                        // only when updateCartTotal is called again, as the remove
                                        // callback does.
                                        updateCartTotal();
                                        return bottomSheetDialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns i into that resource's name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Writes the cart total, formatted as currency, both as the total button's text and inside a
     * string resource used as its content description. Each of the two reads Cart.getTotal
     * separately.
     */
    public final void updateCartTotal() {
        ProductsBottomSheetBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Cart.Companion companion = Cart.Companion;
        binding1.totalButton.setText(AppUtils.formatCurrency(companion.getInstance().getTotal()));
        ProductsBottomSheetBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.totalButton.setContentDescription(getResources().getString(2131951651, AppUtils.formatCurrency(Double.valueOf(companion.getInstance().getTotal()))));
    }
}
