// View binding of layout tutorial_page (R.layout.tutorial_page): the views the code uses, found by id.
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.caltanor.core.R;

/**
 * Holds tutorial_page's FrameLayout root as tutorialContainer, with five image views looked up by
 * id; lookups are unchecked, so a missing id leaves that field null.
 */
public final class TutorialPageBinding {
    public final FrameLayout tutorialContainer;
    public final ImageView primaryImageView;
    public final ImageView secondaryImageView;
    public final ImageView productImageView;
    public final ImageView touchIndicatorImageView;
    public final ImageView hintImageView;

    /**
     * Private, so inflate is the only way to build one.
     */
    private TutorialPageBinding(FrameLayout root) {
        tutorialContainer = root;
        primaryImageView = root.findViewById(R.id.primaryImageView);
        secondaryImageView = root.findViewById(R.id.secondaryImageView);
        productImageView = root.findViewById(R.id.productImageView);
        touchIndicatorImageView = root.findViewById(R.id.touchIndicatorImageView);
        hintImageView = root.findViewById(R.id.hintImageView);
    }

    public FrameLayout getRoot() {
        return tutorialContainer;
    }

    public static TutorialPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attachToParent true with a null parent
        // makes addView throw a NullPointerException.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.tutorial_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TutorialPageBinding(root);
    }
}
