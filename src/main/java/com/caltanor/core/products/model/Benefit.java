/*
 * Fixed set of benefits, each pairing a display label with a drawable resource id that the two
 * getters read back; getEntries hands out one entries object built from values() when the enum
 * class loads.
 */
package com.caltanor.core.products.model;

import providers.ColorProvider;

import enums.EnumEntries;

import androidx.annotation.Keep;

import com.caltanor.core.R;

@Keep
public enum Benefit {
    CLUB("Clube", R.drawable.ic_benefit_cartao),
    COUPONS("Cupons", R.drawable.ic_benefit_cupons),
    FREE_DELIVERY("Frete grátis", R.drawable.ic_benefit_frete_gratis),
    FLIPBOOKS("Encartes", R.drawable.ic_benefit_encartes),
    LISTS("Listas", R.drawable.ic_benefit_listas);

    /**
     * Built once at class initialization, so every getEntries call returns the same object.
     */
    private static final EnumEntries $ENTRIES = ColorProvider.enumEntries(values());

    private final String displayName;
    private final int icon;

    public static EnumEntries<Benefit> getEntries() {
        return $ENTRIES;
    }

    Benefit(String s, int i) {
        displayName = s;
        icon = i;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getIcon() {
        return icon;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
