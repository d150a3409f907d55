/*
 * Declares four constants in this order, so their ordinals run from 0 to 3.
 */
package com.caltanor.core.enums;

public enum OrderItemOrigin {
    CATEGORIES, HIGHLIGHT, SEARCHING, SEE_MORE
}
