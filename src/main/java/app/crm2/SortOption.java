/*
 * Sort choices, each carrying its display text twice: as title and as an identical label.
 */
package app.crm2;

public enum SortOption {
    ALPHABETICALLY_ASC("A-Z"),
    PRICE_DESC("Maior Preço"),
    ALPHABETICALLY_DESC("Z-A"),
    PRICE_ASC("Menor Preço");

    public final String title;
    public final String label;

    SortOption(String title) {
        this.title = title;
        this.label = title;
    }
}
