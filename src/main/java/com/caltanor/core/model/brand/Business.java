/*
 * A brand's business, carrying only its int id.
 */
package com.caltanor.core.model.brand;

import java.io.Serializable;

public class Business implements Serializable {
    private int id;

    public int getId() { return id; }
}
