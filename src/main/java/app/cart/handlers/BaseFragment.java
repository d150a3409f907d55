/*
 * Base for fragments that share a ProductListViewModel and act on products. Adding to the cart,
 * removing from it and opening a product detail screen each run only when the view model's
 * cart-recovered value is true; otherwise each shows the same long toast message, replacing
 * whatever toast is held in the static ToastHolder.current. originFor turns the tapped category
 * and the product's highlight flag into the order origin, which feeds both cart additions and the
 * detail-screen extras.
 */
package app.cart.handlers;

import app.crm2.AttachedFragment;
import app.crm2.CrmSessionState;
import app.crm2.MixRepository;
import app.crm2.PreferencesStore;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import api.ApiRequestSender;
import callbacks.CartResultCallback;
import listeners.ScreenEventsListener;

import com.caltanor.core.AppConfigProvider;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Business;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import http.RequestFactory;
import storage.PreferencesProvider;
import toasts.ToastHolder;
import app.catalog.ProductListViewModel;

import java.util.Iterator;
import java.util.UUID;

/**
 * Subclasses supply only reloadItems; every other method here is final, so the cart gating and
 * detail-screen routing cannot be overridden.
 */
public abstract class BaseFragment extends AttachedFragment {

    /**
     * Built from this fragment and two suppliers, ViewModelStoreSupplier and
     * ViewModelFactorySupplier, which both take their store and factory from the object returned
     * by V().
     */
    public final androidx.lifecycle.P_2 viewModel = I0.j_2.k(this, ga.x_2.a(ProductListViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Casts the held value on every call; a value of any other type would throw ClassCastException
     * here.
     */
    public final ProductListViewModel getViewModel() {
        return (ProductListViewModel) viewModel.getValue();
    }

    public abstract void reloadItems();

    /**
     * For the lifecycle owner from s(), removes observers on the customer-load, mixes,
     * sub-category, top-category, tapped-category, view-mode and sort-order values, then sets T;
     * customerLoad and sortOrder must hold MutableLiveData or the casts throw.
     */
    @Override
    public final void B() {
        ProductListViewModel viewModel = getViewModel();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = s();

        ((androidx.lifecycle.MutableLiveData) viewModel.customerLoad.getValue()).removeObservers(lifecycleOwner);
        viewModel.getMixes().removeObservers(lifecycleOwner);
        viewModel.getSubCategory().removeObservers(lifecycleOwner);
        viewModel.getTopCategory().removeObservers(lifecycleOwner);
        viewModel.getTappedCategory().removeObservers(lifecycleOwner);
        viewModel.getViewMode().removeObservers(lifecycleOwner);
        ((androidx.lifecycle.MutableLiveData) viewModel.sortOrder.getValue()).removeObservers(lifecycleOwner);
        T = true;
    }

    /**
     * On the recovered path the origin comes from originFor, and a CartResultCallback bound to
     * this fragment is passed along with W().
     */
    public final void addToCart(Product product) {
        ga.k_2.f(product, "product");
        Boolean cartRecoverd = (Boolean) getViewModel().getCartRecovered().getValue();
        // A null cart-recovered value counts as false, so until the view model publishes true
        // every call falls through to the waiting message.
        if (cartRecoverd==null ? false : cartRecoverd.booleanValue()) {
                // 56 marks the parameters left at their default values
                Cart.addProduct(Cart.Companion.getInstance(), product, W(), originFor(product), null, null, new CartResultCallback(this, 2), 56);
        } else {
            androidx.fragment.app.FragmentActivity currentActivity= f0();
            // When f0 yields null, nothing is logged or shown and the call has no effect.
            if (currentActivity!=null) {
                String logMessage="Aguarde um momento enquanto recuperamos seu carrinho!";

                // The message also goes to the debug log under tag A before it is shown.
                Log.d("A",""+logMessage);
                // Cancelling the stored toast first keeps repeated taps from queueing identical
                // messages; only the newest toast stays in ToastHolder.current.
                Toast toast= ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                Toast pin= Toast.makeText(currentActivity,logMessage, Toast.LENGTH_LONG);
                ToastHolder.current = pin;
                if (pin != null) {
                    pin.show();
                }


            }
        }
    }

    /**
     * The host notification follows Cart.removeProduct directly; unlike addToCart, no origin or
     * result callback is involved.
     */
    public final void removeFromCart(Product product) {
        ga.k_2.f(product, "product");
        Boolean cartRecoverd = (Boolean) getViewModel().getCartRecovered().getValue();
        if (cartRecoverd==null ? false : cartRecoverd.booleanValue()) {

            Cart.removeProduct(Cart.Companion.getInstance(), product);
            androidx.fragment.app.FragmentActivity  currentActivity= f0();
            if (currentActivity!=null) {
                // Only hosts implementing ScreenEventsListener are refreshed.
                if (currentActivity instanceof ScreenEventsListener) {
                    ((ScreenEventsListener) currentActivity).onCartUpdated();
                }
            }
        } else {
            androidx.fragment.app.FragmentActivity currentActivity= f0();
            if (currentActivity!=null) {
                String logMessage="Aguarde um momento enquanto recuperamos seu carrinho!";

                Log.d("A",""+logMessage);
                Toast toast= ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                Toast pin= Toast.makeText(currentActivity,logMessage, Toast.LENGTH_LONG);
                ToastHolder.current = pin;
                if (pin != null) {
                    pin.show();
                }


            }
        }
    }

    /**
     * Opens the detail screen for the product at index i of mix, so i must be a valid index into
     * mix.getProducts(). For category ids -5 and 0 it also looks up that product's
     * ImpulseRecommendation and issues its requests before the intent reaches c0.
     */
    public final void openProductDetail(Mix mix, int i) {
        ga.k_2.f(mix, "mix");
        Boolean cartRecoverd = (Boolean) getViewModel().getCartRecovered().getValue();
        boolean recovered = cartRecoverd==null ? false : cartRecoverd.booleanValue();
        // Read once and reused for the category extra and both id checks below; a null category
        // skips both request blocks.
        Category category = (Category) getViewModel().getTappedCategory().getValue();
        // Holds the matched recommendation; both lookup blocks share it, and they cannot both run
        // because a category id cannot be -5 and 0 at once.
        Object obj = null;
        if (recovered) {

            androidx.fragment.app.FragmentActivity context = f0();
            if (context != null) {
                Class target =null;

                Brand brand= CrmSessionState.getCurrentBrand();
                Business business;

                // business 3 and brand 349 use the second product detail screen
                if (brand == null || (business = brand.getBusiness()) == null || business.getId() != 3) {
                    // Reached when the brand or its business is missing or the business id is not
                    // 3. Example: business 5 with configured brand 349 opens
                    // ProductDetailActivityV2; business 5 with brand 12 opens
                    // ProductDetailActivity.
                    CaltanorCoreConfig appConfig= AppConfigProvider.Companion.getInstance().config;
                    ga.k_2.c(appConfig);

                    if (appConfig.getBrandId() == 349) {
                        target= ProductDetailActivityV2.class;
                    } else {
                        target=ProductDetailActivity.class;
                    }

                }
                else {
                    target= ProductDetailActivityV2.class;
                }

                Intent intent = new Intent(context, target);
                intent.putExtra("mix", mix);
                intent.putExtra("position", i);
                intent.putExtra("category", category);
                intent.putExtra("origin", originFor((Product) mix.getProducts().get(i)));



                      if (category != null && category.getId() == -5) {// impulse recommendations
                          Product product = (Product) mix.getProducts().get(i);

                          // Linear scan where the first recommendation whose parsed product id
                          // equals the product's id wins; for example, product 1021 matches "1021"
                          // and also "01021". Integer.parseInt throws NumberFormatException on a
                          // non-numeric id, and every element must be an ImpulseRecommendation.
                          Iterator iterator = MixRepository.pendingProducts.iterator();
                          while (true) {
                              if (!iterator.hasNext()) {
                                  break;
                              }
                              Object next = iterator.next();
                              if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == product.getProductId()) {
                                  obj = next;
                                  break;
                              }
                          }
                          // Stays null when nothing matched, and then neither request is sent.
                          ImpulseRecommendation impulseRecommendation = (ImpulseRecommendation) obj;


                          if (impulseRecommendation != null) {
                              String trackingUrl= impulseRecommendation.getTrackingUrl();
                              if(trackingUrl != null) {
                                  Y3.x_2 httpRequest= RequestFactory.create(trackingUrl);


                                  // Only when CoreApplication.uniqueID is still null: the stored
                                  // UNIQUE_DEVICE_ID is used, or, if that is missing or empty, a
                                  // fresh random UUID is generated and written to the preferences
                                  // store under the same key.
                                  if(CoreApplication.uniqueID==null  ) {
                                      String storedDeviceId=  storage.SecureStorage.getString("UNIQUE_DEVICE_ID");

                                       if(storedDeviceId== null || storedDeviceId.length() ==0) {
                                          CoreApplication.uniqueID = UUID.randomUUID().toString();
                                          PreferencesStore store=PreferencesProvider.getStore();
                                          store.putString("UNIQUE_DEVICE_ID", CoreApplication.uniqueID == null ? "" : CoreApplication.uniqueID);
                                       } else {
                                          CoreApplication.uniqueID = storedDeviceId;
                                       }


                                  }
                                  // The id and the name x-user-id go to o; a null result skips the
                                  // tracking send, but the plain url request below still goes out.
                                  Y3.x_2 httpRequest2=httpRequest.o(CoreApplication.uniqueID == null ? "" : CoreApplication.uniqueID, "x-user-id");


                                  if (httpRequest2 != null) {
                                      ApiRequestSender.send(httpRequest2, NoOpTripleHandlerAlpha.INSTANCE);
                                  }


                              }

                              // Sent whether or not a tracking url exists, and built without the
                              // user id.
                              String url= impulseRecommendation.getUrl();
                              if(url != null) {


                                  Y3.x_2 httpRequest= RequestFactory.create(url);
                                  ApiRequestSender.send(httpRequest, NoOpTripleHandlerBeta.INSTANCE);
                              }
                          }
                      }



                      // Same lookup and requests as the -5 block, but scanning
                      // MixRepository.sharedProductBuffer.
                      if (category != null && category.getId() == 0) {
                          Product product = (Product) mix.getProducts().get(i);

                          Iterator iterator = MixRepository.sharedProductBuffer.iterator();
                          while (true) {
                              if (!iterator.hasNext()) {
                                  break;
                              }
                              Object next = iterator.next();
                              if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == product.getProductId()) {
                                  obj = next;
                                  break;
                              }
                          }
                          ImpulseRecommendation impulseRecommendation = (ImpulseRecommendation) obj;





                          if (impulseRecommendation != null) {
                              String trackingUrl= impulseRecommendation.getTrackingUrl();
                              if(trackingUrl != null) {
                                  Y3.x_2 httpRequest= RequestFactory.create(trackingUrl);


                                  if(CoreApplication.uniqueID==null  ) {
                                      String storedDeviceId=  storage.SecureStorage.getString("UNIQUE_DEVICE_ID");

                                       if(storedDeviceId== null || storedDeviceId.length() ==0) {
                                          CoreApplication.uniqueID = UUID.randomUUID().toString();
                                          PreferencesStore store=PreferencesProvider.getStore();
                                          store.putString("UNIQUE_DEVICE_ID", CoreApplication.uniqueID == null ? "" : CoreApplication.uniqueID);
                                       } else {
                                          CoreApplication.uniqueID = storedDeviceId;
                                       }


                                  }
                                  Y3.x_2 httpRequest2=httpRequest.o(CoreApplication.uniqueID == null ? "" : CoreApplication.uniqueID, "x-user-id");


                                  if (httpRequest2 != null) {
                                      ApiRequestSender.send(httpRequest2, NoOpTripleHandlerGamma.INSTANCE);
                                  }


                              }

                              String url= impulseRecommendation.getUrl();
                              if(url != null) {


                                  Y3.x_2 httpRequest= RequestFactory.create(url);
                                  ApiRequestSender.send(httpRequest, NoOpTripleHandlerDelta.INSTANCE);
                              }
                          }
                      }

                // c0 receives the intent only after the request blocks above have been issued.
                c0(intent);

            }
        } else {
            androidx.fragment.app.FragmentActivity currentActivity= f0();
            if (currentActivity!=null) {
                String logMessage="Aguarde um momento enquanto recuperamos seu carrinho!";

                Log.d("A",""+logMessage);
                Toast toast= ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.current = null;
                Toast pin= Toast.makeText(currentActivity,logMessage, Toast.LENGTH_LONG);
                ToastHolder.current = pin;
                if (pin != null) {
                    pin.show();
                }


            }
        }
    }

    /**
     * Example: tapped category id 0 and product.isHighlight() true give HIGHLIGHT; a null
     * category, an id of -5 or 7, or a non-highlight product give CATEGORIES.
     */
    public final OrderItemOrigin originFor(Product product) {
        Category category = (Category) getViewModel().getTappedCategory().getValue();
        return (category == null || category.getId() != 0 || !product.isHighlight()) ? OrderItemOrigin.CATEGORIES : OrderItemOrigin.HIGHLIGHT;
    }
}
