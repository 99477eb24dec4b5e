/*
 * Java entry class that hands its main, equals, toString, hashCode and clone to Clojure functions
 * in the crux.main namespace. Each method reads its var and, if the var is bound to a non-null
 * value, invokes it with this (and any argument). Otherwise it falls back to Object's behaviour,
 * except main, which throws.
 */
package crux;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class main {
    /**
     * These initializers run before the static block, so the load that follows can bind the vars
     * interned here.
     */
    private static final Var mainVar =
        Var.internPrivate("crux.main", "-main");

    private static final Var equalsVar =
        Var.internPrivate("crux.main", "-equals");

    private static final Var toStringVar =
        Var.internPrivate("crux.main", "-toString");

    private static final Var hashCodeVar =
        Var.internPrivate("crux.main", "-hashCode");

    private static final Var cloneVar =
        Var.internPrivate("crux.main", "-clone");

    // Loads the Clojure namespace that provides the method implementations.
    static {
        try {
            Util.loadWithClass("/crux/main", main.class);
        } catch (Exception e) {
            // Writing this as a throw lets a checked exception from the load escape the
            // initializer unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        Var v = equalsVar;
        Object impl = v.isBound() ? v.get() : null;
        if (impl != null) {
            // A nil or non-Boolean result fails here, with a NullPointerException or
            // ClassCastException.
            return (Boolean) ((IFn) impl).invoke(this, other);
        }
        return super.equals(other);
    }

    @Override
    public String toString() {
        Var v = toStringVar;
        Object impl = v.isBound() ? v.get() : null;
        if (impl != null) {
            return (String) ((IFn) impl).invoke(this);
        }
        return super.toString();
    }

    @Override
    public int hashCode() {
        Var v = hashCodeVar;
        Object impl = v.isBound() ? v.get() : null;
        if (impl != null) {
            // A Long result such as 4294967297 is truncated by intValue to 1.
            return ((Number) ((IFn) impl).invoke(this)).intValue();
        }
        return super.hashCode();
    }

    @Override
    public Object clone() {
        try {
            Var v = cloneVar;
            Object impl = v.isBound() ? v.get() : null;
            if (impl != null) {
                return ((IFn) impl).invoke(this);
            }
            return super.clone();
        } catch (Throwable t) {
            // Checked exceptions from the function or from super.clone pass through unchanged.
            throw rethrow(t);
        }
    }

    public static void main(String[] args) {
        Var v = mainVar;
        Object impl = v.isBound() ? v.get() : null;
        // The args array becomes a seq that applyTo spreads as separate arguments; an empty array
        // gives a call with no arguments.
        if (impl != null) {
            ((IFn) impl).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("crux.main/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
