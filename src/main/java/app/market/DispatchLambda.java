package app.market;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.DefaultDebugIndication;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.IndicationModifier;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.MutableLiveData;

import app.network.BrandCrmStore;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.AntifraudStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.UiState;

// Three-argument lambda shared by several call sites; kind selects the body.
public final class DispatchLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * The meaning of target and source depends on kind. Kind 0 expects a TermsHost and a
     * MutableLiveData, kind 1 a Spannable and a Function4, and any other kind an Indication and an
     * InteractionSource.
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        super(3);
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                AntifraudStatus antifraudStatus = (AntifraudStatus) p1;
                String result = (String) p2;
                String error = (String) p3;
                // Only the exact result "done" reloads the market. Any other result, including
                // null, posts UiState(3, false) to the source LiveData.
                if (Intrinsics.areEqual(result, "done")) {
                    TermsHost termsHost = (TermsHost) target;
                    termsHost.getClass();
                    CoreApplication.Companion.getClass();
                    // The market to reload is read from the last-order market id preference.
                    String marketId = CoreApplication.getDb().getString("LAST_ORDER_MARKET_ID_V20");
                    BrandCrmStore.INSTANCE.getApiService().fetchMarket(Integer.parseInt(marketId), new ClubOffersPresenter(termsHost, 0));
                } else {
                    ((MutableLiveData) source).j(new UiState(3, false));
                }
                return Unit.INSTANCE;
            case 1:
                SpanStyle spanStyle = (SpanStyle) p1;
                int start = ((Number) p2).intValue();
                int end = ((Number) p3).intValue();
                FontFamily fontFamily = spanStyle.getFontFamily();
                FontWeight fontWeight = spanStyle.getFontWeight();
                // A missing weight falls back to FontWeight.Normal, so the resolver never receives
                // a null weight.
                FontWeight weight = fontWeight == null ? FontWeight.Companion.getNormal() : fontWeight;
                FontStyle fontStyle = spanStyle.fontStyle;
                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                // Missing style defaults to 0 and missing synthesis to 1
                Object typeface = ((Function4) source).invoke(fontFamily, weight,
                        new FontStyle(fontStyle != null ? fontStyle.value : 0),
                        new FontSynthesis(fontSynthesis != null ? fontSynthesis.value : 1));
                Spannable spannable = (Spannable) target;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end
                // does not take this typeface.
                spannable.setSpan(new TypefaceSpan((Typeface) typeface), start, end, 33);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Each startReplaceableGroup must be matched by one endReplaceableGroup before
                // returning, or the composer's slot table becomes inconsistent.
                composer.startReplaceableGroup(-353972293);
                InteractionSource interactionSource = (InteractionSource) source;
                Indication indication = (Indication) target;
                // A null indication falls back to the debug indication instead of failing.
                if (indication == null) {
                    indication = DefaultDebugIndication.INSTANCE;
                }
                IndicationInstance instance = indication.rememberUpdatedInstance(interactionSource, composer, 0);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(instance);
                Object remembered = composer.rememberedValue();
                // The modifier is rebuilt only on first composition or when the instance changes.
                // Otherwise the remembered one is reused, so equality stays stable across
                // recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IndicationModifier(instance);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                IndicationModifier indicationModifier = (IndicationModifier) remembered;
                composer.endReplaceableGroup();
                return indicationModifier;
        }
    }
}
