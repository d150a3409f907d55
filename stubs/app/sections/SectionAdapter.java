// Stand-in: sectionedrecyclerviewadapter's per-section SectionAdapter helper (not served); the code only keeps one per section.
package app.sections;

public class SectionAdapter {
}
