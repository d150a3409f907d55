/*
 * Click handler for a privacy menu card that forwards its entry to the callback stored on the
 * row's view holder.
 */
package app.adapters;

import android.view.View;

import com.caltanor.core.enums.PrivacyMenuItem;

public final class PrivacyMenuClickListener implements View.OnClickListener {

    public PrivacyMenuClickListener(PrivacyMenuViewHolder holder, PrivacyMenuItem privacyMenuItem) {
        this.holder = holder;
        this.privacyMenuItem = privacyMenuItem;
    }

    public final PrivacyMenuViewHolder holder;

    public final PrivacyMenuItem privacyMenuItem;

    @Override
    public final void onClick(View view) {
        PrivacyMenuViewHolder holder = this.holder;
        kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit> onClick;
        // The callback is read from the holder at click time. If it is null, the click does
        // nothing.
        onClick = holder.onClick;

        if (onClick == null) {
            return;
        }
        onClick.invoke(this.privacyMenuItem);
    }

}
