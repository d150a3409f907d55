/*
 * Memberless CrmRequestState that CrmOfferRepository returns as the state of an answer with no
 * offers.
 */
package app.auth;

public final class EmptyCrmOfferList implements app.crm.CrmRequestState {
}
