package app.orders.viewmodel;

public final class DecisionCallback extends ga.l_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public DecisionCallback(int kind, kotlin.jvm.functions.Function0 action) {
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
