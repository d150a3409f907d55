// Stand-in: obfuscated name of sectionedrecyclerviewadapter's SectionParameters (not served): header and item layouts.
package O9;

public class c_2 {
    public final Integer headerResourceId;
    public final Integer itemResourceId;

    public c_2(a_2 builder) {
        headerResourceId = builder.a;
        itemResourceId = builder.b;
    }

    public static class a_2 {
        public Integer a;
        public Integer b;
    }
}
