// Stand-in: obfuscated Fuel response-interceptor lambda (served Fuel): hands the request and response on to the next interceptor.
package a4;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Function2 next;

    public e_2(int kind, Object owner, Function2 next) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
    }

    @Override
    public Object invoke(Object request, Object response) {
        return next.invoke(request, response);
    }
}
