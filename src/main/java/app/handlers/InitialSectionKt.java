/*
 * Reads the Category stored under "initial_section" in a Bundle, using the type-checked
 * getSerializable overload.
 */
package app.handlers;

import android.os.Bundle;

import com.caltanor.core.products.model.Category;

import java.io.Serializable;

public final class InitialSectionKt {
    public static Serializable getInitialSection(Bundle bundle) {
        return bundle.getSerializable("initial_section", Category.class);
    }
}
