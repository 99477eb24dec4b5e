/*
 * Initializes the crux.main namespace when the class loads: it creates the vars, symbols and
 * metadata that load needs, switches to that namespace, runs its loading function, and registers
 * it in a transaction unless it is clojure.core. Finally it gives the -main var its metadata and
 * binds its root to the entry function.
 */
package crux;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class main__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        __init0();
        // The bindings pushed here must be popped in the finally block, so they are released even
        // when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("crux.main__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) main__init.const__0.getRawRoot()).invoke(main__init.const__1);
        new main$loading__6706__auto____171().invoke();
        // Register the namespace unless it is clojure.core itself
        if (!main__init.const__1.equals(main__init.const__2)) {
            try {
                LockingTransaction.runInTransaction(new main$fn__173());
            } catch (Exception e) {
                // Rethrows checked exceptions from the transaction without declaring them.
                throw Util.sneakyThrow(e);
            }
        }
        Var mainVar = main__init.const__3;
        mainVar.setMeta((IPersistentMap) main__init.const__11);
        mainVar.bindRoot(new main$_main());
    }

    public static void __init0() {
        main__init.const__0 = RT.var("clojure.core", "in-ns");
        main__init.const__1 = Symbol.intern(null, "crux.main");
        main__init.const__2 = Symbol.intern(null, "clojure.core");
        main__init.const__3 = RT.var("crux.main", "-main");
        // The arglists entry holds a single variadic list, & args, so -main accepts any number of
        // arguments.
        main__init.const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})),
                RT.keyword(null, "line"), 4,
                RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "crux/main.clj"});
    }
}
