/*
 * A named product list with an Int id; the companion parses one from a nullable JSONObject, or a
 * list from a JSON string or a JSONArray, each through the Json helper.
 */
package com.caltanor.core.model

import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class ProductList(val id: Int, val name: String?) : Serializable {
    companion object {
        fun fromJson(json: JSONObject?): ProductList? = Json.parse(json, ProductList::class.java)
        fun fromJson(json: String?): List<ProductList> = Json.parseList(json, ProductList::class.java)
        fun fromJsonArray(array: JSONArray?): List<ProductList> = Json.parseList(array, ProductList::class.java)
    }
}
