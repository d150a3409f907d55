/*
 * Serializable holder of one kind string, read through its getter.
 */
package com.caltanor.core.products.model;

import java.io.Serializable;

public class Offer implements Serializable {
    private String kind;

    public String getKind() { return kind; }
}
