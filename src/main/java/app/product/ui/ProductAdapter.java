/*
 * Shows a list of products from one category as cards in a RecyclerView. onCreateViewHolder
 * inflates the item layout, checks each required child view by id and wraps the views in a
 * ProductItemBinding held by a ProductViewHolder2; onBindViewHolder then fills that binding from
 * one product. Each optional section (unit label, wholesale price, offer and CRM badges, free
 * delivery icon, per-kilo pricing, promotion labels) is set one way or the other on every bind,
 * because a recycled card arrives in whatever state its last product left. The category is shared
 * by all rows and tints the per-kilo amount when it has a colour.
 */
package app.product.ui;

import android.view.ViewGroup;

import app.crm2.CrmSessionState;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import clicks.HolderClickListener;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import app.product.ui.ProductItemBinding;

import app.auth.ui.DispatchClickListener;

import imageloading.ImageLoadTarget;

import app.util.ViewInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.ColorProvider;

import app.ui.swipe.AppUtils;

import utils.DateUtils;
import viewutils.DrawableTint;
import app.util.TextStyles;

public final class ProductAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every row. The constructor accepts null, but onBindViewHolder requires it to be
     * non-null and fails the bind otherwise.
     */
    public final Category category;
    /**
     * Kept as the list reference passed in, so the item count and positions follow its contents at
     * bind time; the adapter itself never modifies it.
     */
    public final List<Product> products;

    public ProductAdapter(ArrayList products, Category category) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
        this.category = category;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder ignores the view type and always returns a
        // ProductViewHolder2.
        ProductViewHolder2 holder = (ProductViewHolder2) viewHolder;
        Product product = this.products.get(position);
        // These checks fail the bind if the product at this position or the shared category is
        // null.
        Intrinsics.checkNotNullParameter(product, "product");
        Category category = this.category;
        Intrinsics.checkNotNullParameter(category, "category");
        // Only products with an amount in kilo get the unit label; a recycled page loses the last one's.
        if (product.getAmountInKilo() != null) {
            TextView textView = holder.binding.unitTextView;
            textView.setText(holder.binding.root.getContext().getString(2131952240));
        } else {
            holder.binding.unitTextView.setText("");
        }
        // Accessibility services get the plain formatted price here. The visible price text, set
        // later in every branch of the per-kilo section, carries an HTML unit suffix.
        holder.binding.priceTextView.setContentDescription(AppUtils.formatCurrency(Double.valueOf(product.getPrice())));
        TextView priceTextView = holder.binding.priceTextView;
        Intrinsics.checkNotNullExpressionValue(priceTextView, "priceTextView");
        TextStyles.applyTextStyle(priceTextView, ColorProvider.getColorHex(), 16);
        holder.binding.descriptionTextView.setText(product.getDescription());
        Integer wholesaleAmount = product.getWholesalePackAmount();
        // A null wholesale pack amount counts as a pack of 1.
        int packAmount = wholesaleAmount != null ? wholesaleAmount : 1;
        ConstraintLayout root = holder.binding.root;
        // The wholesale row needs both a pack larger than 1 and a promotion id. A pack of 6 with a
        // promotion id shows the quantity string formatted with 6 and the wholesale pack price. A
        // pack of 6 without a promotion id, or any pack of 1 or less, hides the row.
        if (packAmount <= 1 || product.getPromotionId() == null) {
            View view = holder.binding.wholesalePriceContainer;
            Intrinsics.checkNotNullExpressionValue(view, "wholesalePriceContainer");
            view.setVisibility(8);
        } else {
            TextView textView2 = holder.binding.wholesaleQuantityTextView;
            textView2.setText(root.getContext().getString(2131951696, Integer.valueOf(packAmount)));
            String string = root.getContext().getString(2131951695);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Lowercasing follows the device's default locale, so the label's case rules change
            // with the user's language setting.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = string.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            TextStyles.applyTextStyle(textView2, lowerCase, 12);
            TextView wholesalePriceTextView = holder.binding.wholesalePriceTextView;
            wholesalePriceTextView.setText(AppUtils.formatCurrency(product.getWholesalePackPrice()));
            TextStyles.applyTextStyle(wholesalePriceTextView, ColorProvider.getColorHex(), 12);
            if (product.getPromotionId() != null) {
                View view2 = holder.binding.wholesalePriceContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "wholesalePriceContainer");
                view2.setVisibility(0);
            } else {
                View view3 = holder.binding.wholesalePriceContainer;
                Intrinsics.checkNotNullExpressionValue(view3, "wholesalePriceContainer");
                view3.setVisibility(8);
            }
        }
        // The product image request is built from the application context returned by
        // CoreApplication. The offer badge request further down is built from this row's root view
        // instead.
        CoreApplication.Companion.getClass();
        Context requireContext = CoreApplication.getContext();
        com.bumptech.glide.l_2 imageRequest = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(requireContext).c(requireContext)
                .o(product.getImageUrl()).i();
        ImageView imageView = holder.binding.imageView;
        imageRequest.x(imageView);
        imageView.setOnClickListener(new HolderClickListener(holder, 1));
        // The offer section sets these two views first, and the CRM section after it can hide the
        // offer badge again.
        ImageView offerBadgeImageView = holder.binding.offerBadgeImageView;
        TextView originalPriceTextView = holder.binding.originalPriceTextView;
        if (product.isOffer()) {
            // The badge image is the current brand's image for the kind of the product's highest
            // priority offer. With no current brand the request gets a null source; with no
            // highest priority offer no request is made and offerBadgeTarget stays null.
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            ImageLoadTarget<ImageView, Drawable> offerBadgeTarget;
            if (highestPriorityOffer != null) {
                Brand currentBrand = CrmSessionState.getCurrentBrand();
                String offerImageForKind = currentBrand != null ? currentBrand.offerImageForKind(highestPriorityOffer.getKind()) : null;
                offerBadgeTarget = com.bumptech.glide.b_2.e(root).o(offerImageForKind).x(offerBadgeImageView);
            } else {
                offerBadgeTarget = null;
            }
            // Without a badge request, the offer badge view falls back to a drawable from the
            // app's resources.
            if (offerBadgeTarget == null) {
                Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
                originalPriceTextView.setVisibility(8);
                offerBadgeImageView.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131231154));
            }
            // An original price at or below the current price is hidden with INVISIBLE, which
            // keeps its layout space. For example, original 10.00 against price 8.50 shows a
            // struck-through 10.00, while 8.50 against 8.50 hides it.
            if (product.getOriginalPrice() <= product.getPrice()) {
                Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
                originalPriceTextView.setVisibility(4);
            } else {
                String originalPriceText;
                // Products sold by kilo quote the original price per amount-in-kilo string, like
                // their current price, and others quote it per unit. The HTML small tag renders the
                // suffix smaller.
                if (product.getKilogramPrice() > 0.0 && product.getSoldInKg() != null && product.getSoldInKg() == 1) {
                    originalPriceText = AppUtils.formatCurrency(Double.valueOf(product.getOriginalPrice())) + "<small>/" + product.getAmountInKiloString() + "</small>";
                } else {
                    originalPriceText = AppUtils.formatCurrency(Double.valueOf(product.getOriginalPrice())) + "<small>/un</small>";
                }
                // fromHtml renders the small tag as smaller text, the same way the main price text
                // is built further down.
                originalPriceTextView.setText(DateUtils.fromHtml(originalPriceText));
                Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
                originalPriceTextView.setVisibility(0);
            }
            // ORing in 16, which is Paint.STRIKE_THRU_TEXT_FLAG, strikes the original price
            // through while keeping the view's other paint flags.
            originalPriceTextView.setPaintFlags(originalPriceTextView.getPaintFlags() | 16);
            TextStyles.applyTextStyle(originalPriceTextView, ColorProvider.getColorHex(), 12);
            Intrinsics.checkNotNullExpressionValue(offerBadgeImageView, "offerBadgeImageView");
            // The offer badge is shown for every offer product, whether it holds the brand image
            // or the fallback drawable.
            offerBadgeImageView.setVisibility(0);
        } else {
            Intrinsics.checkNotNullExpressionValue(originalPriceTextView, "originalPriceTextView");
            originalPriceTextView.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(offerBadgeImageView, "offerBadgeImageView");
            offerBadgeImageView.setVisibility(8);
        }
        // Order matters here: this block runs after the offer section, so a CRM offer hides an
        // offer badge that section just showed and leaves the CRM badge as the only badge.
        OfferCRM offerCRM = product.getOfferCRM();
        View crmBadgeImageView = holder.binding.crmBadgeImageView;
        if (offerCRM != null) {
            Intrinsics.checkNotNullExpressionValue(crmBadgeImageView, "crmBadgeImageView");
            crmBadgeImageView.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(offerBadgeImageView, "offerBadgeImageView");
            offerBadgeImageView.setVisibility(8);
        }
        if (offerCRM == null) {
            Intrinsics.checkNotNullExpressionValue(crmBadgeImageView, "crmBadgeImageView");
            crmBadgeImageView.setVisibility(8);
        }
        View freeDeliveryImageView = holder.binding.freeDeliveryImageView;
        Intrinsics.checkNotNullExpressionValue(freeDeliveryImageView, "freeDeliveryImageView");
        if (product.getHasFreeDelivery()) {
            freeDeliveryImageView.setVisibility(0);
        } else {
            freeDeliveryImageView.setVisibility(8);
        }
        View questionMark = holder.binding.questionMark;
        TextView priceInKiloTextView = holder.binding.priceInKiloTextView;
        TextView amountInKiloTextView = holder.binding.amountInKiloTextView;
        // Per-kilo details appear only when the kilogram price is positive, and then the question
        // mark, amount and kilo price views are all shown. For example, a product with kilogram
        // price 20.0 and soldInKg null or 0 shows its price per unit, and its question mark opens
        // the hint popup. With soldInKg 1 the price is quoted per amount-in-kilo string, and the
        // question mark goes to a DispatchClickListener instead.
        if (product.getKilogramPrice() > 0.0) {
            Integer soldInKg = product.getSoldInKg();
            if (soldInKg == null || soldInKg.intValue() != 1) {
                priceTextView.setText(DateUtils.fromHtml(AppUtils.formatCurrency(Double.valueOf(product.getPrice())) + "<small>/un</small>"));
                questionMark.setOnClickListener(new ActionClickListener2(holder, product, 0));
            } else {
                priceTextView.setText(DateUtils.fromHtml(AppUtils.formatCurrency(Double.valueOf(product.getPrice())) + "<small>/"
                        + product.getAmountInKiloString() + "</small>"));
                questionMark.setOnClickListener(new DispatchClickListener(holder, product, 1));
            }
            questionMark.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "amountInKiloTextView");
            amountInKiloTextView.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "priceInKiloTextView");
            priceInKiloTextView.setVisibility(0);
            amountInKiloTextView.setText(product.getAmountInKiloString());
            priceInKiloTextView.setText(AppUtils.formatCurrency(Double.valueOf(product.getKilogramPrice())) + "/Kg");
            // Accessibility services read the kilogram price followed by a spoken unit phrase
            // instead of the /Kg abbreviation.
            priceInKiloTextView.setContentDescription(AppUtils.formatCurrency(Double.valueOf(product.getKilogramPrice())) + " o Kilograma");
            Drawable background;
            int color;
            // Color.parseColor throws IllegalArgumentException for a category colour string it
            // cannot parse, which fails the bind. Without a category colour, the amount background
            // is tinted with a colour resource instead.
            if (category.getColor() != null) {
                Drawable categoryBackground = amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(categoryBackground, "getBackground(...)");
                DrawableTint.tint(categoryBackground, Color.parseColor(category.getColor()));
                background = amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                color = Color.parseColor(category.getColor());
            } else {
                background = amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
                color = ContextCompat.getColor(root.getContext(), 2131099684);
            }
            DrawableTint.tint(background, color);
        } else {
            Intrinsics.checkNotNullExpressionValue(questionMark, "questionMark");
            questionMark.setVisibility(8);
            priceTextView.setText(DateUtils.fromHtml(AppUtils.formatCurrency(Double.valueOf(product.getPrice())) + "<small>/un</small>"));
            Intrinsics.checkNotNullExpressionValue(amountInKiloTextView, "amountInKiloTextView");
            amountInKiloTextView.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(priceInKiloTextView, "priceInKiloTextView");
            priceInKiloTextView.setVisibility(8);
        }
        // Promotion labels show only for a product with a promotion id whose calculation kind is
        // null or FULL_PRICE.
        if (product.getPromotionId() != null) {
            KindForPromotionCalculation kindForPromotionCalculation = product.getKindForPromotionCalculation();
            if (kindForPromotionCalculation == null || kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE) {
                LinearLayout linearLayout = holder.binding.promotionContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "promotionContainer");
                linearLayout.setVisibility(0);
                // All four label views are hidden first, so a recycled card drops the labels of
                // its previous product. The loop then shows one view per label in order: two
                // labels show views 1 and 2, and six labels fill all four and leave out the last
                // two.
                List labelViews = CollectionsKt.listOf(new TextView[]{holder.binding.promotionLabel1, holder.binding.promotionLabel2, holder.binding.promotionLabel3, holder.binding.promotionLabel4});
                for (Object labelView : labelViews) {
                    ((View) labelView).setVisibility(View.GONE);
                }
                // A null label list leaves the container visible with all four labels hidden.
                List<String> promotionLabels = product.getPromotionLabels();
                if (promotionLabels != null) {
                    int index = 0;
                    for (Object label : promotionLabels) {
                        int nextIndex = index + 1;
                        // The negative check only catches the int index wrapping around after more
                        // than Integer.MAX_VALUE labels.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String text = (String) label;
                        try {
                            // labelViews wraps a four-element array, so get at index 4 or more
                            // throws ArrayIndexOutOfBoundsException, which the catch below takes.
                            Object labelView = labelViews.get(index);
                            Intrinsics.checkNotNullExpressionValue(labelView, "get(...)");
                            ((View) labelView).setVisibility(0);
                            if (index < 4) {
                                ((TextView) labelViews.get(index)).setText(text);
                            }
                        } catch (ArrayIndexOutOfBoundsException ignored) {
                            // Labels beyond the available label views are skipped.
                        }
                        index = nextIndex;
                    }
                }
                // Returning here skips the hide below.
                return;
            }
        }
        // This is reached for products without a promotion id, or whose calculation kind is set to
        // anything other than FULL_PRICE.
        LinearLayout linearLayout2 = holder.binding.promotionContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "promotionContainer");
        linearLayout2.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the item layout and then verifies each required child id in a fixed order.
        // missingId is updated before every lookup, so when one returns null the nested checks
        // fall through to the throw below with that id, naming the first missing view.
        View itemView = ViewInflater.inflate(parent, "parent", 2131558699, parent, false);
        int missingId = 2131361906;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131361906);
        if (textView != null) {
            missingId = 2131361958;
            // This view and two later ones are only checked for presence and are not passed to the
            // binding.
            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131361958) != null) {
                missingId = 2131362143;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131362143);
                if (imageView2 != null) {
                    missingId = 2131362308;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView, 2131362308);
                    if (imageView3 != null) {
                        missingId = 2131362369;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(itemView, 2131362369);
                        if (imageView4 != null) {
                            missingId = 2131362417;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362417) != null) {
                                missingId = 2131362604;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(itemView, 2131362604);
                                if (imageView5 != null) {
                                    missingId = 2131362661;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, 2131362661);
                                    if (textView2 != null) {
                                        missingId = 2131362736;
                                        if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131362736) != null) {
                                            missingId = 2131362737;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, 2131362737);
                                            if (textView3 != null) {
                                                missingId = 2131362739;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, 2131362739);
                                                if (textView4 != null) {
                                                    missingId = 2131362758;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362758);
                                                    if (linearLayout2 != null) {
                                                        missingId = 2131362770;
                                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, 2131362770);
                                                        if (checkBox != null) {
                                                            missingId = 2131362869;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, 2131362869);
                                                            if (textView5 != null) {
                                                                missingId = 2131363052;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(itemView, 2131363052);
                                                                if (textView6 != null) {
                                                                    missingId = 2131363055;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(itemView, 2131363055);
                                                                    if (textView7 != null) {
                                                                        missingId = 2131363057;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(itemView, 2131363057);
                                                                        if (textView8 != null) {
                                                                            missingId = 2131363059;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(itemView, 2131363059);
                                                                            if (textView9 != null) {
                                                                                missingId = 2131363066;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(itemView, 2131363066);
                                                                                if (textView10 != null) {
                                                                                    missingId = 2131363111;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131363111);
                                                                                    if (linearLayout3 != null) {
                                                                                        missingId = 2131363112;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(itemView, 2131363112);
                                                                                        if (textView11 != null) {
                                                                                            missingId = 2131363113;
                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(itemView, 2131363113);
                                                                                            if (textView12 != null) {
                                                                                                // The binding receives the root cast to
                                                                                                // ConstraintLayout and the found views in lookup
                                                                                                // order, leaving out the presence-only checks. A
                                                                                                // root of another type would throw
                                                                                                // ClassCastException here.
                                                                                                ProductItemBinding productItemBinding = new ProductItemBinding((ConstraintLayout) itemView, textView, imageView2, imageView3, imageView4, imageView5, textView2, textView3, textView4, linearLayout2, checkBox, textView5, textView6, textView7, textView8, textView9, textView10, linearLayout3, textView11, textView12);
                                                                                                return new ProductViewHolder2(productItemBinding);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns the recorded
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
