/*
 * Immutable pair of a payment type and a title string, either of which may be null. Equality
 * covers both fields through ga.k_2.a.
 */
package app.adapters;

import com.caltanor.core.model.PaymentType;

public final class PaymentTypeItem {

    public final PaymentType paymentType;

    public final String title;

    public PaymentTypeItem(PaymentType paymentType, String str) {
        this.paymentType = paymentType;
        this.title = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentTypeItem)) {
            return false;
        }
        PaymentTypeItem paymentTypeItem = (PaymentTypeItem) o;
        return ga.k_2.a(paymentType, paymentTypeItem.paymentType) && ga.k_2.a(title, paymentTypeItem.title);
    }

    @Override
    public final int hashCode() {
        PaymentType paymentType = this.paymentType;
        // Nulls count as 0, so the hash is 31 × payment type hash + title hash. For example, a
        // null payment type with a title whose hash is 7 hashes to 7.
        int hashCode = (paymentType != null ? paymentType.hashCode() : 0) * 31;
        String str = title;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PaymentTypeItem(paymentType=" + paymentType + ", title=" + title + ")";
    }
}
