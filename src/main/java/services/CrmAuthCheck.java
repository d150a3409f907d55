package services;

import app.crm2.CrmSessionState;

/** Whether the loyalty-club (CRM) sign-up is available for the current brand. */
public final class CrmAuthCheck {
    public static boolean isAvailable() {
        return CrmSessionState.isCrmActive();
    }
}
