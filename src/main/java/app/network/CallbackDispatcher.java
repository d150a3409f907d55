/*
 * Routes events to callers through three typed callback objects, while dispatchResult takes a bare
 * Function0 instead; no call order or shared state is declared.
 */
package app.network;

import app.ui.swipe.SwipeCallback;

import kotlin.Unit;

import app.crm2.MixPageContinuation;

import app.callbacks2.BrandCrmCallback;

import kotlin.jvm.functions.Function0;

public interface CallbackDispatcher {
    void handleEvent(int id, BrandCrmCallback brandCrmCallback);

    void dispatchResult(Function0<Unit> callback);

    void notifyProgress(int id, int otherId, Integer value, MixPageContinuation mixPageContinuation);

    void reportFailure(int id, int otherId, String text, int thirdId, Integer value, SwipeCallback swipeCallback);
}
