/*
 * View model whose products u_2 is created on first access and then reused for the view model's
 * lifetime.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProductsViewModel extends ViewModel {
    public final Lazy<u_2<List<Object>>> products = LazyKt.lazy(u_2::new);
}
