/*
 * Subclass of a_2 bound to CashbackBalance; GsonResponseReader calls b() on it to get the Type
 * handed to Gson.
 */
package app.auth;

import com.caltanor.core.model.CashbackBalance;

import y6.a_2;

public final class CashbackBalanceToken extends a_2<CashbackBalance> {
}
