// Stand-in: OneSignal 5 push subscription (User.pushSubscription; not served): keeps its observers; change() hands them a new subscription id and token.
package com.onesignal.user.subscriptions;

import java.util.ArrayList;
import java.util.List;

public class PushSubscription {
    public final List<IPushSubscriptionObserver> observers = new ArrayList<>();
    private PushSubscriptionState state = new PushSubscriptionState("", "", false);

    public String getId() {
        return state.getId();
    }

    public String getToken() {
        return state.getToken();
    }

    public boolean getOptedIn() {
        return state.getOptedIn();
    }

    public void addObserver(IPushSubscriptionObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(IPushSubscriptionObserver observer) {
        observers.remove(observer);
    }

    public void change(String id, String token, boolean optedIn) {
        PushSubscriptionChangedState changed = new PushSubscriptionChangedState(state, state = new PushSubscriptionState(id, token, optedIn));
        for (IPushSubscriptionObserver o : new ArrayList<>(observers)) o.onPushSubscriptionChange(changed);
    }
}
