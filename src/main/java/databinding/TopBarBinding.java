/*
 * Holds the top bar's toolbar and its cart, change-order and search buttons, plus a nested
 * ContentLayoutBinding for the content, all handed in by the caller; it inflates and looks up
 * nothing itself.
 */
package databinding;

import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import layouts.ContentLayoutBinding;

public final class TopBarBinding {
    public final ImageButton cartButton;
    public final ImageButton changeOrderButton;
    public final ContentLayoutBinding content;
    public final ImageButton searchButton;
    public final Toolbar toolbar;

    public TopBarBinding(ImageButton cartButton, ImageButton changeOrderButton, ContentLayoutBinding content, ImageButton searchButton, Toolbar toolbar) {
        this.cartButton = cartButton;
        this.changeOrderButton = changeOrderButton;
        this.content = content;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
    }
}
