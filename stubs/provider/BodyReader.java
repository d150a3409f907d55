// Stand-in: renamed value-provider interface (javax.inject.Provider shape: get()); no served class is named by the code.
package provider;

public interface BodyReader {
    Object get();
}
