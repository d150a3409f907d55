// Stand-in: readable alias of sectionedrecyclerviewadapter's SectionedRecyclerViewAdapter (app.catalog.ProductAdapter).
package app.sections;

public class SectionedAdapter extends app.catalog.ProductAdapter {
}
