/*
 * Holds a top bar's toolbar, its ordering-menu button and a content binding, each set once by the
 * constructor and final.
 */
package topbar;

import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import bindings.ContentBinding;

public final class TopBarBinding {
    public final ContentBinding content;
    public final ImageButton orderingMenuButton;
    public final Toolbar toolbar;

    public TopBarBinding(ContentBinding content, ImageButton orderingMenuButton, Toolbar toolbar, int kind) {
        this.content = content;
        this.orderingMenuButton = orderingMenuButton;
        this.toolbar = toolbar;
    }
}
