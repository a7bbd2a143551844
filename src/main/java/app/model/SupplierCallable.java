/*
 * Adapts a Kotlin Function0 to Callable so Observable.fromCallable can run it; call returns
 * whatever invoke returns.
 */
package app.model;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class SupplierCallable implements Callable {

    public Object call() {
        return this.supplier.invoke();
    }

    public SupplierCallable(Function0 supplier) {
        this.supplier = supplier;
    }

    public final Function0 supplier;
}
