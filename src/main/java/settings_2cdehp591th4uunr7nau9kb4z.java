/*
 * A Gradle settings script whose run method includes the ":app" project through a Groovy call
 * site. Call sites are built lazily from a one-name table, passed to Gradle's instrumentation, and
 * cached behind a static soft reference, so they are rebuilt if the garbage collector clears them.
 * The constructor fills this cache and run then uses slot 0.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Instrumented by Gradle at runtime.
 */
public class settings_2cdehp591th4uunr7nau9kb4z extends SettingsScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "8b58ad7887cca18afb8582672bd7f00a";
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Cleared under memory pressure; getCallSiteArray then rebuilds the array.
     */
    private static SoftReference callSiteArrayReference;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public settings_2cdehp591th4uunr7nau9kb4z() {
        getCallSiteArray();
    }

    public Object run() {
        // include ":app"
        try {
            // Slot 0 is "include", and callCurrent dispatches it on this script with ":app" as the
            // argument.
            return getCallSiteArray()[0].callCurrent(this, ":app");
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves run unchecked.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a metaclass for their own class instead of the cached one.
        if (getClass() != settings_2cdehp591th4uunr7nau9kb4z.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo myClassInfo = staticClassInfo;
        if (myClassInfo == null) {
            staticClassInfo = myClassInfo = ClassInfo.getClassInfo(getClass());
        }
        return myClassInfo.getMetaClass();
    }

    private static void createCallSiteNames(String[] names) {
        names[0] = "include";
    }

    private static CallSiteArray createCallSiteArray() {
        // One slot per call-site name; only "include" is used.
        String[] names = new String[1];
        createCallSiteNames(names);
        return new CallSiteArray(settings_2cdehp591th4uunr7nau9kb4z.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray cs = null;
        // The referent is read once into cs, so a clear after this check cannot yield null below.
        if (callSiteArrayReference == null || (cs = (CallSiteArray) callSiteArrayReference.get()) == null) {
            cs = instrumentedCallSiteArray();
            callSiteArrayReference = new SoftReference(cs);
        }
        return cs.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray callSites = createCallSiteArray();
        // Gradle's instrumentation processes the call sites before they are cached or used.
        Instrumented.groovyCallSites(callSites);
        return callSites;
    }
}
