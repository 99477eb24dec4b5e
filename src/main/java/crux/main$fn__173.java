package crux;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Body of the registration transaction: adds crux.main to clojure.core/*loaded-libs*, so that
 * require sees the namespace as loaded.
 */
public final class main$fn__173 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "crux.main");

    public Object invoke() {
        // Must run inside a transaction. commute keeps concurrent loads adding to the same set
        // from retrying each other, and conj leaves the set unchanged if crux.main is already in
        // it.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }
}
