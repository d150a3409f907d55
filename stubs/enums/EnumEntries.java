// Stand-in: renamed kotlin.enums.EnumEntries (served); extends it.
package enums;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
