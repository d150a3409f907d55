/*
 * Each entry pairs a title and icon resource, a Portuguese description, the activity class it
 * opens and whether that screen needs a signed-in customer. Callers read screen and needsCustomer
 * directly, while the Context methods resolve the resources on each call. getMenuId derives an
 * item id from the declaration order.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.caltanor.core.R;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.activities.ProductListsActivity;
import com.caltanor.core.flipbooks.activities.FlipbooksActivity;
import com.caltanor.core.orders.activities.OrdersActivity;

/** The menu's entries (V2 menu tab, V1 drawer): each opens its screen; some need a signed-in customer. */
public enum MainMenuItem {
    /**
     * Declaration order fixes ordinal() and so each menu id: reordering or inserting an entry
     * changes the ids of every entry after it.
     */
    ORDERS(R.string.menu_orders, R.drawable.ic_offers, "Acompanhe seus pedidos", OrdersActivity.class, true),
    LISTS(R.string.minhas_listas, R.drawable.ic_benefit_listas, "Suas listas de compras", ProductListsActivity.class, true),
    PROFILE(R.string.menu_profile, R.drawable.ic_benefit_cartao, "Seus dados de cadastro", EditProfileActivity.class, true),
    /**
     * PROFILE and CARDS share the same icon resource.
     */
    CARDS(R.string.menu_cards, R.drawable.ic_benefit_cartao, "Seus cartões salvos", CardsActivity.class, true),
    FLIPBOOKS(R.string.menu_flipbooks, R.drawable.ic_benefit_encartes, "Os encartes da loja", FlipbooksActivity.class, false),
    BRAND_INFO(R.string.menu_brand_info, R.drawable.ic_featured_category, "Endereços e informações das lojas", BrandInfoActivity.class, false),
    PRIVACY(R.string.menu_privacy, R.drawable.ic_placeholder, "Termos de uso e notificações", PrivacyActivity.class, false),
    HELP(R.string.suporte, R.drawable.ic_support, "Dúvidas e atendimento", HelpActivity.class, false);

    private final int titleRes;
    private final int iconRes;
    private final String descriptionText;
    public final Class<?> screen;
    /**
     * True for ORDERS, LISTS, PROFILE and CARDS only; false for the four entries after them.
     */
    public final boolean needsCustomer;

    MainMenuItem(int titleRes, int iconRes, String descriptionText, Class<?> screen, boolean needsCustomer) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.descriptionText = descriptionText;
        this.screen = screen;
        this.needsCustomer = needsCustomer;
    }

    public int getTitleRes() { return titleRes; }
    public int getIconRes() { return iconRes; }
    /** The drawer's item id of this entry. */
    public int getMenuId() { return 7770000 + ordinal(); }

    /**
     * Looks the title up on each call through the given context, so it follows that context's
     * current locale.
     */
    public String getDisplayName(Context context) { return context.getString(titleRes); }
    public String getDescriptionText() { return descriptionText; }
    public Drawable getImage(Context context) { return context.getDrawable(iconRes); }
}
