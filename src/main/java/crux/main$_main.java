package crux;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * crux.main/-main, arglists ([& args]): hands its arguments on to clojure.main, which runs a REPL,
 * -e expressions, a script or -m another namespace.
 */
public final class main$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "require");
    public static final AFn const__1 = Symbol.intern(null, "clojure.main");
    public static final Var const__2 = RT.var("clojure.core", "apply");
    public static final Var const__3 = RT.var("clojure.main", "main");

    /**
     * No required arguments, so every argument lands in the seq doInvoke receives, which may be
     * null when there are none.
     */
    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // clojure.main/main is read only after the require above has loaded it; before that its
        // root is unbound.
        return ((IFn) const__2.getRawRoot()).invoke(const__3.getRawRoot(), args);
    }
}
