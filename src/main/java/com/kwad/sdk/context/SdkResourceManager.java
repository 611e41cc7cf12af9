/*
 * Wraps the Resources object held inside the SDK's own delegate objects so that lookups can go
 * through both the SDK's and the host app's resources. init drives everything once: it checks the
 * context and feature services, then calls replaceResources, which finds the SDK entry class by
 * reflection, gets its instance, and swaps the first Resources field found on one of its field
 * values for a WrappedResources. The host, SDK and wrapped objects, the class loader and the
 * loaded flag are kept on the single instance for getResources, getClassLoader and toString.
 */
package com.kwad.sdk.context;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.module.AdFeatureService;
import com.kwad.sdk.service.module.ContextService;
import com.kwad.sdk.service.module.ExceptionService;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkResourceManager {
    /**
     * Set to true once init has run, whether it succeeded, was disabled or threw, so init never
     * retries.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Stays null unless resource replacement succeeded in init.
     */
    private ClassLoader classLoader;
    /**
     * True only after a successful replacement; stays false when the context service is disabled,
     * and init catches exceptions without setting it.
     */
    private boolean loaded;

    /**
     * The app context's Resources passed to the wrapper, kept so toString can show it.
     */
    private Resources hostResources;

    /**
     * The Resources value that was in the patched field before it was swapped.
     */
    private Resources sdkResources;

    /**
     * The wrapper now stored in the patched field; this is what getResources hands out.
     */
    private WrappedResources wrappedResources;

    /**
     * Private so the Holder instance is the only one.
     */
    private SdkResourceManager() {
    }

    /**
     * Returns the lazily built singleton; the JVM runs Holder's static initializer on first
     * access, once and thread-safely.
     */
    public static SdkResourceManager getInstance() {
        return Holder.instance;
    }

    /**
     * Replaces the first Resources field found on the SDK's delegate objects with a wrapper
     * around the original and the host's resources.
     * @noinspection JavaReflectionMemberAccess*/
    private boolean replaceResources() {
        boolean result;
        try {
            // The host app context supplies the second Resources for the wrapper.
            Context context = ServiceProvider.getAppContext();

            // When the context check fails, an IllegalArgumentException is recorded and nothing is
            // patched, so init leaves loaded false.
            if (!ContextHelper.isPlainContext(context)) {
                ServiceProvider.get(ExceptionService.class).gatherException(new IllegalArgumentException(new String(charsFromSeedB((0x73444461 ^ 0x702f1df4) + 11)).intern()));
                return false;
            }
            // Passing false loads the class without running its static initializers; the name
            // comes from a char table built from a constant seed.
            Class<?> classKsAdSdk = Class.forName(new String(charsFromSeedA(-110 - 1400689963 ^ 0xb9fb3015)).intern(), false, getClass().getClassLoader());
            // Invokes a no-argument method with a null target, which works only for a static
            // method; any reflection error falls to the catch below.
            Object ksAdSdkObj = classKsAdSdk.getDeclaredMethod(new String(charsFromSeedC(1121918949 - 581888866 - 24)).intern()).invoke(null);
            // getDeclaredFields gives no guaranteed order, so which Resources field counts as
            // first is decided by the runtime's reflection order.
            for (Field field : classKsAdSdk.getDeclaredFields()) {
                // Skips fields whose declared type is exactly one of these three classes; a field
                // declared as a subtype is still inspected.
                if (field.getType() == IKsAdSDK.class || field.getType() == Context.class || field.getType() == AtomicBoolean.class) {
                    continue;
                }
                // Null values have no fields to look into, so they are skipped.
                Object value = ReflectUtils.getFieldValue(field, ksAdSdkObj);
                if (value == null) {
                    continue;
                }
                // Only fields declared on the value's runtime class are scanned, not those of its
                // superclasses.
                for (Field subField : value.getClass().getDeclaredFields()) {
                    if (subField.getType() == Resources.class) {
                        // Needed so the private field can be read by the get call below.
                        subField.setAccessible(true);
                        Resources old = (Resources) subField.get(value);
                        Resources resources = context.getResources();
                        // The old SDK Resources and the host Resources both go into the wrapper,
                        // so the patched object keeps reaching the SDK's resources through it.
                        WrappedResources wrappedResources = new WrappedResources(old, resources);
                        ReflectUtils.setFieldValue(subField, value, wrappedResources);
                        // These three fields are set only on success, after the swap, so toString
                        // shows null for them on every failed run.
                        hostResources = resources;
                        sdkResources = old;
                        this.wrappedResources = wrappedResources;
                        // Stops at the first match; later Resources fields and later delegate
                        // objects are left alone.
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any reflection or invocation failure is recorded rather than thrown, and the method
            // reports false.
            ServiceProvider.get(ExceptionService.class).gatherException(e);
        }
        // Reached when no Resources field was found on any non-null field value, or after an
        // exception.
        result = false;
        return result;
    }

    /**
     * Builds a 30-char array from one seed: entry 22 comes from the seed, and every other entry is
     * an earlier-set entry XORed with a fixed mask, with the char cast keeping the low 16 bits.
     */
    private static char[] charsFromSeedA(final int seed) {
        char[] chars = new char[30];
        chars[22] = (char)(0x1A00 ^ seed);
        chars[20] = (char)(chars[22] ^ 0x16);
        chars[14] = (char)(chars[20] ^ 0x14);
        chars[10] = (char)(chars[14] ^ 0x14);
        chars[11] = (char)(chars[20] ^ 0x0f);
        chars[19] = (char)(chars[14] ^ 0x11);
        chars[5] = (char)(chars[11] ^ 0x1c);
        chars[6] = (char)(chars[20] ^ 0x05);
        chars[28] = (char)(chars[22] ^ 0x17);
        chars[23] = (char)(chars[14] ^ 0x5e);
        chars[0] = (char)(chars[28] ^ 0x06);
        chars[21] = (char)(chars[6] ^ 0x04);
        chars[9] = (char)(chars[21] ^ 0x16);
        chars[4] = (char)(chars[20] ^ 0x0f);
        chars[16] = (char)(chars[23] ^ 0x00);
        chars[1] = (char)(chars[0] ^ 0x0c);
        chars[15] = (char)(chars[22] ^ 0x1b);
        chars[7] = (char)(chars[28] ^ 0x01);
        chars[13] = (char)(chars[0] ^ 0x02);
        chars[18] = (char)(chars[4] ^ 0x04);
        chars[8] = (char)(chars[9] ^ 0x5d);
        chars[26] = (char)(chars[7] ^ 0x05);
        chars[24] = (char)(chars[0] ^ 0x2f);
        chars[17] = (char)(chars[9] ^ 0x1f);
        chars[25] = (char)(chars[18] ^ 0x00);
        chars[29] = (char)(chars[20] ^ 0x16);
        chars[2] = (char)(chars[6] ^ 0x0c);
        chars[12] = (char)(chars[15] ^ 0x47);
        chars[27] = (char)(chars[10] ^ 0x00);
        chars[3] = (char)(chars[26] ^ 0x4f);
        return chars;
    }

    /**
     * Same scheme as charsFromSeedA with 33 entries anchored at entry 25; the seed passed in is a
     * constant int expression whose arithmetic wraps on overflow.
     */
    private static char[] charsFromSeedB(final int seed) {
        char[] chars = new char[33];
        chars[25] = (char)(0x59C5 ^ seed);
        chars[10] = (char)(chars[25] ^ 0x0b);
        chars[13] = (char)(chars[10] ^ 0x0f);
        chars[19] = (char)(chars[10] ^ 0x0b);
        chars[2] = (char)(chars[19] ^ 0x35);
        chars[8] = (char)(chars[19] ^ 0x45);
        chars[9] = (char)(chars[2] ^ 0x25);
        chars[30] = (char)(chars[13] ^ 0x00);
        chars[6] = (char)(chars[2] ^ 0x39);
        chars[18] = (char)(chars[30] ^ 0x15);
        chars[32] = (char)(chars[13] ^ 0x0d);
        chars[21] = (char)(chars[9] ^ 0x01);
        chars[1] = (char)(chars[30] ^ 0x32);
        chars[11] = (char)(chars[25] ^ 0x12);
        chars[7] = (char)(chars[30] ^ 0x0f);
        chars[16] = (char)(chars[18] ^ 0x1b);
        chars[31] = (char)(chars[2] ^ 0x39);
        chars[3] = (char)(chars[9] ^ 0x19);
        chars[20] = (char)(chars[6] ^ 0x11);
        chars[23] = (char)(chars[9] ^ 0x13);
        chars[26] = (char)(chars[11] ^ 0x12);
        chars[0] = (char)(chars[10] ^ 0x25);
        chars[14] = (char)(chars[21] ^ 0x04);
        chars[24] = (char)(chars[13] ^ 0x2f);
        chars[29] = (char)(chars[21] ^ 0x12);
        chars[22] = (char)(chars[21] ^ 0x3d);
        chars[15] = (char)(chars[16] ^ 0x2c);
        chars[27] = (char)(chars[24] ^ 0x2a);
        chars[12] = (char)(chars[1] ^ 0x21);
        chars[5] = (char)(chars[25] ^ 0x02);
        chars[28] = (char)(chars[10] ^ 0x4e);
        chars[17] = (char)(chars[7] ^ 0x00);
        chars[4] = (char)(chars[25] ^ 0x10);
        return chars;
    }

    /**
     * Three-char variant: entry 0 from the seed, each next entry from the one before.
     */
    private static char[] charsFromSeedC(final int seed) {
        char[] chars = new char[3];
        chars[0] = (char)(0x340C ^ seed);
        chars[1] = (char)(chars[0] ^ 0x02);
        chars[2] = (char)(chars[1] ^ 0x11);
        return chars;
    }

    /**
     * Read only in init; the replacement is attempted only when this returns true.
     */
    private static boolean isConfigEnabled() {
        return ServiceProvider.get(AdFeatureService.class).isConfigEnabled();
    }

    /**
     * Passed on to HookContextHelper after a successful replacement.
     */
    private static boolean isRuntimeEnabled() {
        return ServiceProvider.get(AdFeatureService.class).isRuntimeEnabled();
    }

    public final boolean isInitialized() {
        return initialized.get();
    }

    public final ClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * Returns null until init has replaced the resources.
     */
    public final Resources getResources() {
        return wrappedResources;
    }

    public final synchronized void init() {
        // The flag is read here but set only at the end; init is synchronized, so a concurrent
        // caller waits for the first to finish and then sees the flag set.
        if (this.initialized.get()) {
            return;
        }
        try {
            // When the context service is disabled, neither branch runs and loaded keeps its
            // current value.
            if (ServiceProvider.get(ContextService.class).isEnabled()) {
                // Short-circuit: replaceResources, and its reflective patching, runs only when the
                // config flag is on.
                if (isConfigEnabled() && this.replaceResources()) {
                    // Recorded only after a successful swap, so a failed run leaves it null.
                    classLoader = this.getClass().getClassLoader();
                    HookContextHelper.setEnabled(isRuntimeEnabled());
                    // Builds a 13-char log tag with the same XOR chaining as the helpers; the
                    // debug line carries toString's dump of the fields just set.
                    char[] charSequence1 = new char[13];
                    charSequence1[4] = (char)(0x5167 ^ 0x5148);
                    charSequence1[1] = (char)(charSequence1[4] ^ 0x7c);
                    charSequence1[0] = (char)(charSequence1[1] ^ 0x18);
                    charSequence1[11] = (char)(charSequence1[4] ^ 0x46);
                    charSequence1[9] = (char)(charSequence1[4] ^ 0x5a);
                    charSequence1[10] = (char)(charSequence1[1] ^ 0x34);
                    charSequence1[2] = (char)(charSequence1[9] ^ 0x31);
                    charSequence1[6] = (char)(charSequence1[0] ^ 0x18);
                    charSequence1[5] = (char)(charSequence1[4] ^ 0x64);
                    charSequence1[12] = (char)(charSequence1[2] ^ 0x2a);
                    charSequence1[7] = (char)(charSequence1[4] ^ 0x7f);
                    charSequence1[8] = (char)(charSequence1[10] ^ 0x0b);
                    charSequence1[3] = (char)(charSequence1[10] ^ 0x3e);
                    Logger.debug(new String(charSequence1).intern(), this.toString());
                    this.loaded = true;
                } else {
                    // Reached when the config is off or the replacement failed.
                    this.loaded = false;
                }
            }

        } catch (Throwable e) {
            // Failures from the services or the helper are recorded, and the flag below is still
            // set.
            ServiceProvider.get(ExceptionService.class).gatherException(e);
        }
        // Set after the try block, so even an exception or a disabled service marks init as done.
        this.initialized.set(true);
    }

    @Override
    @NonNull
    public String toString() {
        // Fixed label text built by XOR chaining from one anchor at entry 7, each label followed
        // by a field value.
        char[] objArr = new char[24];
        objArr[7] = (char)(0x4f7e ^ 0x4f10);
        objArr[16] = (char)(objArr[7] ^ 0x1d);
        objArr[12] = (char)(objArr[7] ^ 0x1d);
        objArr[1] = (char)(objArr[12] ^ 0x20);
        objArr[21] = (char)(objArr[12] ^ 0x16);
        objArr[5] = (char)(objArr[16] ^ 0x14);
        objArr[20] = (char)(objArr[21] ^ 0x06);
        objArr[0] = (char)(objArr[16] ^ 0x38);
        objArr[18] = (char)(objArr[7] ^ 0x1b);
        objArr[8] = (char)(objArr[5] ^ 0x1c);
        objArr[2] = (char)(objArr[7] ^ 0x3e);
        objArr[19] = (char)(objArr[5] ^ 0x15);
        objArr[13] = (char)(objArr[1] ^ 0x27);
        objArr[4] = (char)(objArr[19] ^ 0x07);
        objArr[3] = (char)(objArr[13] ^ 0x18);
        objArr[9] = (char)(objArr[0] ^ 0x26);
        objArr[23] = (char)(objArr[9] ^ 0x50);
        objArr[22] = (char)(objArr[16] ^ 0x00);
        objArr[17] = (char)(objArr[0] ^ 36);
        objArr[14] = (char)(objArr[7] ^ 0x3c);
        objArr[6] = (char)(objArr[4] ^ 0x1c);
        objArr[11] = (char)(objArr[20] ^ 0x0c);
        objArr[15] = (char)(objArr[5] ^ 0x02);
        objArr[10] = (char)(objArr[15] ^ 0x2d);

        StringBuilder builder = new StringBuilder(new String(objArr).intern());
        // append(Object) writes "null" for a null field, as happens before a successful init.
        builder.append(hostResources);

        char[] charSequence1 = new char[16];
        charSequence1[8] = (char)(0xffffc85e ^ 0xffffc82d);
        charSequence1[1] = (char)(charSequence1[8] ^ 0x53);
        charSequence1[9] = (char)(charSequence1[1] ^ 0x4f);
        charSequence1[3] = (char)(charSequence1[9] ^ 0x3d);
        charSequence1[7] = (char)(charSequence1[3] ^ 0x37);
        charSequence1[12] = (char)(charSequence1[7] ^ 0x06);
        charSequence1[4] = (char)(charSequence1[7] ^ 0x00);
        charSequence1[11] = (char)(charSequence1[4] ^ 0x17);
        charSequence1[0] = (char)(charSequence1[7] ^ 0x49);
        charSequence1[5] = (char)(charSequence1[8] ^ 0x00);
        charSequence1[15] = (char)(charSequence1[5] ^ 0x4e);
        charSequence1[2] = (char)(charSequence1[9] ^ 0x02);
        charSequence1[13] = (char)(charSequence1[7] ^ 0x00);
        charSequence1[6] = (char)(charSequence1[5] ^ 0x21);
        charSequence1[14] = (char)(charSequence1[5] ^ 0x00);
        charSequence1[10] = (char)(charSequence1[12] ^ 0x16);
        builder.append(new String(charSequence1).intern());
        builder.append(sdkResources);

        char[] charSequence2 = new char[19];
        charSequence2[9] = (char)(0xffffae30 ^ 0xffffae62);
        charSequence2[10] = (char)(charSequence2[9] ^ 0x37);
        charSequence2[8] = (char)(charSequence2[9] ^ 0x3c);
        charSequence2[1] = (char)(charSequence2[8] ^ 0x4e);
        charSequence2[17] = (char)(charSequence2[8] ^ 0x1d);
        charSequence2[11] = (char)(charSequence2[17] ^ 0x00);
        charSequence2[14] = (char)(charSequence2[8] ^ 0x1c);
        charSequence2[15] = (char)(charSequence2[11] ^ 0x10);
        charSequence2[16] = (char)(charSequence2[11] ^ 0x16);
        charSequence2[18] = (char)(charSequence2[17] ^ 0x4e);
        charSequence2[4] = (char)(charSequence2[1] ^ 0x4c);
        charSequence2[13] = (char)(charSequence2[16] ^ 0x10);
        charSequence2[7] = (char)(charSequence2[16] ^ 0x0c);
        charSequence2[0] = (char)(charSequence2[18] ^ 0x11);
        charSequence2[3] = (char)(charSequence2[13] ^ 0x25);
        charSequence2[5] = (char)(charSequence2[1] ^ 0x55);
        charSequence2[2] = (char)(charSequence2[9] ^ 0x3f);
        charSequence2[6] = (char)(charSequence2[9] ^ 0x35);
        charSequence2[12] = (char)(charSequence2[9] ^ 0x3d);
        builder.append(new String(charSequence2).intern());
        builder.append(wrappedResources);

        char[] charSequence3 = new char[10];
        charSequence3[0] = (char)(0x5f34 ^ 0x5f18);
        charSequence3[2] = (char)(charSequence3[0] ^ 0x41);
        charSequence3[1] = (char)(charSequence3[0] ^ 0x0c);
        charSequence3[8] = (char)(charSequence3[2] ^ 0x08);
        charSequence3[6] = (char)(charSequence3[1] ^ 0x42);
        charSequence3[7] = (char)(charSequence3[2] ^ 0x01);
        charSequence3[3] = (char)(charSequence3[7] ^ 0x29);
        charSequence3[5] = (char)(charSequence3[3] ^ 0x24);
        charSequence3[9] = (char)(charSequence3[2] ^ 0x50);
        charSequence3[4] = (char)(charSequence3[2] ^ 0x03);
        builder.append(new String(charSequence3).intern());
        // The final segment reports whether the swap succeeded, then the closing brace ends the
        // text.
        builder.append(loaded);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Holding the instance in a nested class delays its creation until getInstance is first
     * called.
     */
    static final class Holder {
        private static final SdkResourceManager instance = new SdkResourceManager();
    }
}
