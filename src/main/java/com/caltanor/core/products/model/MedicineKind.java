/*
 * Serializable id and label pair, readable through getters, with no setters.
 */
package com.caltanor.core.products.model;

import java.io.Serializable;

public class MedicineKind implements Serializable {
    private String id;
    private String label;

    public String getId() { return id; }
    public String getLabel() { return label; }
}
