// Stand-in: renamed kotlin.jvm.internal.FunctionAdapter (served); extends it.
package jvm;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
