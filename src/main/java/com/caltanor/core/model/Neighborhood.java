/*
 * A neighborhood as read from data: a nullable Integer id and the nome string.
 */
package com.caltanor.core.model;

import java.io.Serializable;

public class Neighborhood implements Serializable {
    private Integer id;
    private String nome;

    public Integer getId() { return id; }
    public String getNome() { return nome; }
}
