package app.orders.viewmodel;

public final class DecisionCallback extends ga.l_2 implements fa.l_2 {
    public final int kind;
    public final fa.a_2 action;

    public DecisionCallback(int kind, fa.a_2 action) {
        super(1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object error) {
        if (error == null) {
            action.invoke();
            // the order screen in front shows the answered request as it now stands
            com.caltanor.core.orders.activities.OrderDetailActivity.reloadInFront();
        }
        return kotlin.Unit.INSTANCE;
    }
}
