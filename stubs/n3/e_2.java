// Stand-in: obfuscated name of ethanhua Skeleton's SkeletonScreen (not served): a() = hide.
package n3;

public interface e_2 {
    void a();
}
