// Stand-in: renamed kotlin.coroutines.jvm.internal.CoroutineStackFrame (served); extends it, no stack trace element.
package app.coroutines.stack;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() { return null; }
}
