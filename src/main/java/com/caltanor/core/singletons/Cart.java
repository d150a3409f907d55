/*
 * Keeps the shopping cart as a process-wide singleton, loaded lazily from the app's key-value
 * store under CURRENT_CART_V20 and rewritten there as Gson JSON after each change. The products
 * list holds one copy per product id, and that copy carries the quantity; notes and item origins
 * sit in maps keyed by the same id. Every add, remove and quantity update funnels through
 * setAmount, which adds, updates or removes the copy, saves, then calls the static listener.
 * Totals, counts and the order item maps read by CurrentOrder.toJson are derived from the list on
 * each call.
 */
package com.caltanor.core.singletons;

import android.content.Context;
import app.crm2.MixRepository;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Json;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class Cart {
    public static final Companion Companion = new Companion();
    /**
     * Static, so Gson leaves it out of the saved cart; it lives only in memory and is also
     * reachable through the static accessors below.
     */
    public static Order editingOrder;
    private static Cart instance;
    /**
     * Static, so it is not saved and stays in place when setInstance swaps the cart.
     */
    private static Function0<?> listener;
    private ArrayList<Product> products = new ArrayList<>();
    private HashMap<Integer, String> notes = new HashMap<>();
    private HashMap<Integer, OrderItemOrigin> origins = new HashMap<>();
    /**
     * Saved with the cart; CurrentOrder.toJson sends it as person type J when set and F otherwise.
     */
    private boolean juridical;

    public static final class Companion {
        /**
         * Synchronized so two threads asking at once load and keep a single cart.
         */
        public synchronized Cart getInstance() {
            if (instance == null) {
                try {
                    // A missing, unreadable or failing saved value leads to an empty new cart
                    // instead of an error.
                    instance = Json.parse(CoreApplication.getDb().getString("CURRENT_CART_V20"), Cart.class);
                } catch (Exception e) {
                    instance = null;
                }
                if (instance == null) instance = new Cart();
            }
            return instance;
        }

        public Cart getCurrent() { return getInstance(); }
        public Cart loadSingleton() { return getInstance(); }
        public void setInstance(Cart cart) { instance = cart; }
        public void setListener(Function0<?> l) { listener = l; }
    }

    public static Cart instance() { return Companion.getInstance(); }
    public static Cart getInstance() { return Companion.getInstance(); }
    public static Order currentOrder() { return editingOrder; }
    public static Order getCurrentOrder() { return editingOrder; }
    public static Order getEditingOrder() { return editingOrder; }
    public static Order getOrderBeingEdited() { return editingOrder; }
    public static void setCurrentOrder(Order order) { editingOrder = order; }

    /**
     * Item limit of the chosen delivery method, or 0 when no method is chosen or it sets no limit;
     * getMaxItems does the same for the distinct-item limit.
     */
    public static int getMaxQuantity() {
        DeliveryMethod m = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        return m == null || m.getMaxItemsAmount() == null ? 0 : m.getMaxItemsAmount();
    }

    public static int getMaxItems() {
        DeliveryMethod m = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        return m == null || m.getMaxDistinctItemsAmount() == null ? 0 : m.getMaxDistinctItemsAmount();
    }

    /**
     * Static bridge that forwards to the instance method; the mask argument plays no part.
     */
    public static void addProduct(Cart cart, Product product, Context context, OrderItemOrigin origin, Object a, Object b, Function0<?> callback, int mask) {
        cart.addProduct(product, context, origin, a, b, callback);
    }

    public static void addProduct$default(Cart cart, Product product, Context context, OrderItemOrigin origin, Object a, Object b, Function0<?> callback, int mask) {
        cart.addProduct(product, context, origin, a, b, callback);
    }

    public static void addItem(Cart cart, Product product, Context context, OrderItemOrigin origin, Object a, Object b, Function0<?> callback, int mask) {
        cart.addProduct(product, context, origin, a, b, callback);
    }

    public static void updateItem(Cart cart, Product product) { cart.removeProduct(product); }
    public static void removeProduct(Cart cart, Product product) { cart.removeProduct(product); }
    public static void removeItem(Cart cart, Product product) { cart.removeProduct(product); }

    public Product findProduct(int id) {
        // setAmount keeps at most one entry per id, so the first match found by this linear scan
        // is the cart's copy.
        for (Product p : products) if (p.getId() != null && p.getId() == id) return p;
        return null;
    }

    // the amount is kept on the copy the cart holds (the first one added); every copy reads it there (Product.getAmountInCart)
    private void setAmount(Product product, int amount, OrderItemOrigin origin) {
        Product stored = findProduct(product.getId());
        // Zero or less removes the product with its note and origin; for a product not in the cart
        // nothing is removed, but the cart is still saved and the listener still runs.
        if (amount <= 0) {
            products.remove(stored);
            notes.remove(product.getId());
            origins.remove(product.getId());
        } else {
            // The passed object itself is stored, not a copy of it.
            if (stored == null) products.add(stored = product);
            stored.setAmountInCart(amount);
            // A null origin keeps the one recorded earlier, so decrements do not erase where an
            // item came from.
            if (origin != null) origins.put(product.getId(), origin);
        }
        // Storage is written before the listener runs, so listeners see the saved state.
        save();
        if (listener != null) listener.invoke();
    }

    public void addProduct(Product product, Context context, OrderItemOrigin origin, Object a, Object b, Function0<?> callback) {
        // Quantity goes up by one from whatever the cart holds: a fresh product goes from 0 to 1,
        // and a second tap on any copy goes from 1 to 2.
        setAmount(product, product.getAmountInCart() + 1, origin);
        if (callback != null) callback.invoke();
    }

    public void addItem(Product product, Context context, OrderItemOrigin origin, Function0<?> callback) {
        addProduct(product, context, origin, null, null, callback);
    }

    /**
     * Down by one with no origin; at 1 this reaches 0 and removes the product.
     */
    public void removeProduct(Product product) { setAmount(product, product.getAmountInCart() - 1, null); }
    public void removeItem(Product product) { removeProduct(product); }

    /**
     * Sets the quantity directly; the callback runs only when notify is true, while the listener
     * runs either way.
     */
    public void updateQuantity(Product product, int quantity, boolean notify, Context context, OrderItemOrigin origin, Function0<?> callback) {
        setAmount(product, quantity, origin);
        if (notify && callback != null) callback.invoke();
    }

    public void updateQuantity(String text, Product product) {
        int quantity;
        try {
            // Text is trimmed before parsing: " 3 " sets 3, while empty or non-numeric text
            // becomes 0 and removes the product, as does any negative number.
            quantity = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        setAmount(product, quantity, null);
    }

    public void applyInputToProduct(String text, Product product) { updateQuantity(text, product); }

    /**
     * Notes are saved without notifying the listener, and a note for a product outside the cart is
     * kept but never sent, since order items come from the products list.
     */
    public void setProductNote(String note, Product product) {
        notes.put(product.getId(), note);
        save();
    }

    public ArrayList<Product> getItems() { return products; }
    public ArrayList<Product> items() { return products; }
    public ArrayList<Product> getProducts() { return products; }
    public boolean isEmpty() { return products.isEmpty(); }
    public int getCount() { return products.size(); }
    public int getItemCount() { return products.size(); }
    public int itemCount() { return products.size(); }
    public int itemsCount() { return products.size(); }
    public int getProductsCount() { return products.size(); }
    public int getDistinctItemCount() { return products.size(); }

    /**
     * Sum of quantities: 2 of one product and 3 of another give 5, while getCount gives 2.
     */
    public int getTotalItemsCount() {
        int n = 0;
        for (Product p : products) n += p.getAmountInCart();
        return n;
    }

    public double getTotalQuantity() {
        double n = 0;
        // Weighed products count in kilos: 2 units plus 3 of a 0.5 kg product give 2 + 1.5 = 3.5.
        for (Product p : products) n += p.getAmountInKilo() == null ? p.getAmountInCart() : p.getAmountInCart() * p.getAmountInKilo();
        return n;
    }

    public double getTotal() {
        double total = 0;
        for (Product p : products) total += p.getTotalInCart();
        // Rounded to cents once, after summing: a sum of 14.969999 becomes 1497 cents, then 14.97.
        return Math.round(total * 100) / 100.0;
    }

    public double getSubtotal() { return getTotal(); }
    public boolean isJuridical() { return juridical; }

    public void setJuridical(boolean juridical) {
        this.juridical = juridical;
        save();
    }

    public boolean hasPrescriptionRetention() {
        for (Product p : products) if (p.getHoldsPrescription()) return true;
        return false;
    }

    public boolean hasRestrictedDeliveryItems() { return hasPrescriptionRetention(); }

    /**
     * Returns false as soon as any cart product's category id matches an adult-restricted
     * subcategory of the loaded categories; only subcategories are checked, and an empty cart or
     * category list gives true.
     */
    public boolean skipsAgeCheck() {
        for (Product p : products)
            for (Category c : MixRepository.categories)
                if (c.getSubcategories() != null)
                    for (Category s : c.getSubcategories())
                        if (Boolean.TRUE.equals(s.getAdultRestricted()) && p.getCategoryId() != null && s.getId() == p.getCategoryId()) return false;
        return true;
    }

    /**
     * LinkedHashMap keeps the cart's order; each entry pairs a product with its quantity, keyed by
     * id.
     */
    private <P> Map<Integer, P> byId(java.util.function.BiFunction<Product, Integer, P> pair) {
        Map<Integer, P> map = new LinkedHashMap<>();
        for (Product p : products) map.put(p.getId(), pair.apply(p, p.getAmountInCart()));
        return map;
    }

    public Map<Integer, basics.Pair<Product, Integer>> getItemsById() { return byId(basics.Pair::new); }
    public Map<Integer, app.lang.Pair<Product, Integer>> getProductsById() { return byId(app.lang.Pair::new); }

    /**
     * One map per product with id, quantity and unit price; observation and origin appear only
     * when recorded, origin by its enum name.
     */
    public ArrayList getOrderItemsAttributes() {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("item_id", p.getId());
            item.put("quantity", p.getAmountInCart());
            item.put("price", p.getPrice());
            if (notes.get(p.getId()) != null) item.put("observation", notes.get(p.getId()));
            if (origins.get(p.getId()) != null) item.put("origin", origins.get(p.getId()).name());
            list.add(item);
        }
        return list;
    }

    /** The cart as a shopping list's products: one {product_id, amount} a product. */
    public ArrayList getListItems() {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("product_id", p.getId());
            item.put("amount", p.getAmountInCart());
            list.add(item);
        }
        return list;
    }

    public ArrayList getOrderItems() { return getOrderItemsAttributes(); }
    public ArrayList getUpdateOrderItemsAttributes() { return getOrderItemsAttributes(); }
    public ArrayList getDiscountOrderItems() { return getOrderItemsAttributes(); }
    public ArrayList getShippingItems() { return getOrderItemsAttributes(); }

    /**
     * Empties products, notes and origins but keeps the juridical flag, then saves and notifies.
     */
    public void clear() {
        products.clear();
        notes.clear();
        origins.clear();
        save();
        if (listener != null) listener.invoke();
    }

    /**
     * Gson writes only instance fields, so products with their amounts, notes, origins and the
     * juridical flag are stored, and the static fields are not.
     */
    public void save() { CoreApplication.getDb().putString("CURRENT_CART_V20", Json.GSON.toJson(this)); }

    public void recover(Function0<?> callback) {
        // Rereads the saved cart into this instance, so references held elsewhere see the restored
        // contents; when parsing yields no cart the current contents stay, and the listener and
        // callback run either way.
        Cart stored = Json.parse(CoreApplication.getDb().getString("CURRENT_CART_V20"), Cart.class);
        if (stored != null && stored != this) {
            products = stored.products;
            notes = stored.notes;
            origins = stored.origins;
            juridical = stored.juridical;
        }
        if (listener != null) listener.invoke();
        if (callback != null) callback.invoke();
    }
}
