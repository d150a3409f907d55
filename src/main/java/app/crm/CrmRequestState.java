/*
 * Empty marker type; CrmProvider.loadOffers passes one of these to its callback.
 */
package app.crm;

public interface CrmRequestState {
}
