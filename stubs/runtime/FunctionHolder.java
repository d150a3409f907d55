// Stand-in: renamed kotlin.jvm.internal.FunctionAdapter (served); extends it.
package runtime;

public interface FunctionHolder extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> getFunction();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
