package cartview;

public interface CartRefreshable {
    void refreshCart();
}
