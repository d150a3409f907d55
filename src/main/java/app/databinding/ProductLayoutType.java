/*
 * Inflates fragment_crm_login with no parent, casts its root to LinearLayout and looks up a
 * WebView by id; a missing webView id leaves the field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.caltanor.core.R;

public final class ProductLayoutType {
    public final LinearLayout root;
    public final WebView webView;

    public ProductLayoutType(LinearLayout root) {
        this.root = root;
        this.webView = root.findViewById(R.id.webView);
    }

    public static ProductLayoutType inflate(LayoutInflater inflater) {
        return new ProductLayoutType((LinearLayout) inflater.inflate(R.layout.fragment_crm_login, null, false));
    }
}
