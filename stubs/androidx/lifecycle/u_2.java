// Stand-in: obfuscated name of androidx.lifecycle.MutableLiveData (served); hands on to it.
package androidx.lifecycle;

public class u_2<T> extends MutableLiveData<T> {
    public u_2() {}
    public u_2(T value) { super(value); }
    public T d() { return getValue(); }
    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
    public void i(LifecycleOwner owner) { removeObservers(owner); }
    public void j(T value) { setValue(value); }
    public void k(T value) { postValue(value); }
}
