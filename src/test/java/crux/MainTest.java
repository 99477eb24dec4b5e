/*
 * Tests that crux.main forwards its arguments to clojure.main, registers and binds its namespace
 * on loading, keeps plain Object behaviour, and throws when -main has no function behind it.
 */
package crux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.IPersistentSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class MainTest {
    @Test
    public void startHandsArgumentsToClojureMain() {
        StringWriter out = new StringWriter();
        // Binding *out* to the StringWriter captures what -e prints, and popping it in the finally
        // keeps later code on this thread from writing into it.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            main.main(new String[]{"-e", "(+ 1 2) (str \"a\" 1)"});
        } finally {
            Var.popThreadBindings();
        }
        // clojure.main prints each -e result with prn, so the number comes out bare and the string
        // keeps its quotes.
        assertEquals("3\n\"a1\"\n", out.toString());
    }

    @Test
    public void loadingRegistersNamespaceAndBindsMain() {
        new main(); // require registers what it loads itself, so this checks the loader's own
        // The var holds a ref, so one deref gives the ref and a second gives the set.
        IDeref libs = (IDeref) RT.var("clojure.core", "*loaded-libs*").deref();
        assertTrue(((IPersistentSet) libs.deref()).contains(Symbol.intern("crux.main")));
        RT.var("clojure.core", "require").invoke(Symbol.intern("crux.main"));
        Var mainVar = RT.var("crux.main", "-main");
        assertEquals(RT.readString("([& args])"), mainVar.meta().valAt(RT.keyword(null, "arglists")));
        assertTrue(mainVar.isBound());
    }

    @Test
    public void objectMethodsActAsObject() {
        main a = new main();
        assertTrue(a.equals(a));
        // Equality is identity, so two separate instances differ.
        assertNotEquals(a, new main());
        assertEquals(System.identityHashCode(a), a.hashCode());
        assertEquals("crux.main@" + Integer.toHexString(a.hashCode()), a.toString());
        assertThrows(CloneNotSupportedException.class, a::clone);
    }

    @Test
    public void missingMainThrows() {
        new main(); // loads the namespace first, so that loading it cannot bind -main again
        Var mainVar = RT.var("crux.main", "-main");
        Object root = mainVar.getRawRoot();
        // The saved root is put back in the finally so that later tests still find -main bound.
        mainVar.bindRoot(null);
        try {
            assertThrows(UnsupportedOperationException.class, () -> main.main(new String[0]));
        } finally {
            mainVar.bindRoot(root);
        }
    }
}
