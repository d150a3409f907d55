// Stand-in: readable alias of ethanhua Skeleton's SkeletonScreen (n3.e_2), the type a shown skeleton is kept as.
package state;

public interface LoadingState extends n3.e_2 {
}
