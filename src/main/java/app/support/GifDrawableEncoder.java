/*
 * Gathers unrelated static helpers alongside two instance roles: as a FileEncoder it writes a GIF
 * image's source bytes to a file, and as a ValueSupplier it returns a value picked by the variant
 * given at construction. The static helpers cover array copies that insert or drop slots,
 * coroutine Job checks on an ElementContext, binary searches over sorted RangeEntry lists, a
 * cached instant-app check used by PackageInspector, a Compose remember that restores through the
 * saveable state registry, reflective unboxing of marked classes and naming of granularity codes.
 * The one piece of shared state is the instant-app cache, which isInstantApp handles under the
 * class lock.
 */
package app.support;

import arrays.ArrayCopies;

import androidx.compose.runtime.Composer;
import compose.EffectToken;
import compose.Effects;

import encoding.EncodingOptions;
import encoding.EncodingStrategy;
import encoding.FileEncoder;

import engine.ResourceHolder;

import platform.PlatformChecks;

import saveable.RememberObserver;
import saveable.RememberSpec;
import saveable.RememberedValue;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import contexts.ElementContext;

import gif.GifImage;

import common.RadixChecks;
import common.ValueSupplier;

import markers.UnboxMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import bytes.GifFileWriter;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zzqa;
import com.google.android.gms.internal.measurement.zzqs;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import jobs.CompletableJobHandle;
import jobs.JobHandle;

import ranges.RangeEntry;

public final class GifDrawableEncoder implements FileEncoder, ValueSupplier {
    /**
     * Application context that cachedInstantApp was computed for; isInstantApp reads and writes
     * both under the class lock.
     */
    public static Context cachedContext;
    public static Boolean cachedInstantApp;
    /**
     * Picks the branch in value(): 6 to 9 select specific suppliers, and any other number falls to
     * the default.
     */
    public final int variant;

    public GifDrawableEncoder(int i) {
        this.variant = i;
    }

    public static CompletableJobHandle newJob() {
        return new CompletableJobHandle(null);
    }

    // Returns a copy of the array with first and second inserted at index.
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayCopies.copyIntoDefault(array, 0, result, index, 6);
        ArrayCopies.copyRange(array, index + 2, result, index, array.length);
        // The new elements take adjacent slots index and index + 1, so index must lie in
        // 0..array.length for both stores to fit in the result.
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // Returns a copy of the array without the two slots at index.
    public static final Object[] removePair(int index, Object[] array) {
        // Needs at least two elements; a shorter array makes the size negative, and Java throws
        // NegativeArraySizeException.
        Object[] result = new Object[array.length - 2];
        ArrayCopies.copyIntoDefault(array, 0, result, index, 6);
        ArrayCopies.copyRange(array, index, result, index + 2, array.length);
        return result;
    }

    // Returns a copy of the array without the slot at index.
    public static final Object[] removeAt(int index, Object[] array) {
        // An empty array makes the size -1, and Java throws NegativeArraySizeException.
        Object[] result = new Object[array.length - 1];
        ArrayCopies.copyIntoDefault(array, 0, result, index, 6);
        ArrayCopies.copyRange(array, index, result, index + 1, array.length);
        return result;
    }

    /**
     * Throws the job's own cancellation exception when the context carries a job that is no longer
     * active; a context without a job returns quietly, so callers can use this as a cancellation
     * checkpoint.
     */
    public static final void ensureActive(ElementContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    // Binary search for the entry whose source range contains offset; returns -(insertion point + 1) if none.
    public static final int findBySourceOffset(int offset, ArrayList list) {
        // Ranges are half-open, start inclusive and end exclusive, and the list must be sorted by
        // start with no overlaps. Example: with entries [0,5) and [5,9) and offset 7, mid 0 has
        // end 5 <= 7 so low becomes 1, and mid 1 contains 7 so 1 is returned; offset 12 ends with
        // low 2 and returns -3.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // The + binds before >>>, so this is (low + high) shifted unsigned, which stays
            // correct even if the sum overflows int.
            mid = low + high >>> 1;
            RangeEntry entry = (RangeEntry) list.get(mid);
            int comparison;
            if (entry.sourceStart > offset) {
                comparison = 1;
            } else if (entry.sourceEnd <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    // Binary search for the entry whose target range contains offset; returns -(insertion point + 1) if none.
    public static final int findByTargetOffset(int offset, ArrayList list) {
        // Same search as findBySourceOffset but on targetStart and targetEnd, so the list must be
        // sorted by target range.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            RangeEntry entry = (RangeEntry) list.get(mid);
            int comparison;
            if (entry.targetStart > offset) {
                comparison = 1;
            } else if (entry.targetEnd <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    /**
     * Unlike isActive, a context without a Job is an error here and throws IllegalStateException
     * naming the context.
     */
    public static final kotlinx.coroutines.Job getJob(ElementContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
        }
        return job;
    }

    // Five-bit index taken from hash at the given shift.
    public static final int indexSegment(int hash, int shift) {
        // The shift applies before the mask, giving 0..31; for hash 4660 and shift 5, 4660 >> 5 is
        // 145, and 145 & 0x1f is 17.
        return hash >> shift & 0x1f;
    }

    /**
     * A context with no Job counts as active, so only a present, inactive job gives false.
     */
    public static final boolean isActive(ElementContext context) {
        kotlinx.coroutines.Job job = context.get(kotlinx.coroutines.Job.Key);
        return job != null ? job.isActive() : true;
    }

    // The result is cached for the application context it was computed for.
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cached = cachedContext;
        if (cached != null) {
            Boolean cachedResult = cachedInstantApp;
            // The cache hits only for the same application context object, compared by identity;
            // any other context recomputes and replaces the cached pair.
            if (cachedResult != null && cached == applicationContext) {
                return cachedResult;
            }
        }
        // Cleared before recomputing, so a throw midway leaves no stale answer paired with the old
        // context.
        cachedInstantApp = null;
        Boolean result;
        // Newer platforms answer directly through the package manager; otherwise, finding the
        // instant-apps runtime class on the class loader counts as true.
        if (PlatformChecks.supportsInstantApps()) {
            result = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                result = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                result = Boolean.FALSE;
            }
        }
        cachedInstantApp = result;
        cachedContext = applicationContext;
        return cachedInstantApp;
    }

    /**
     * objArr holds the keys, and a change in them discards the remembered value;
     * rememberSpec.restore turns a saved entry back into a value. Two replaceable groups are
     * started and both are ended before returning, keeping the composer's groups balanced.
     */
    public static final Object rememberWithKeys(Object[] objArr, RememberSpec rememberSpec, Function0 function0, Composer composer) {
        composer.startReplaceableGroup(441892779);
        int keyHash = composer.getCompoundKeyHash();
        RadixChecks.checkRadix(36);
        // the save key is the composite key hash in base 36
        String key = Integer.toString(keyHash, 36);
        SaveableStateRegistry saveRegistry = (SaveableStateRegistry) composer.consume(SaveableStateRegistryKt.getLocalSaveableStateRegistry());
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        Object obj2 = null;
        // An empty slot means nothing is remembered at this position yet, so the value comes from
        // the registry entry saved under key if there is one, else from function0, and it is
        // stored with the current keys.
        if (rememberedValue == empty) {
            Object saved;
            Object restored;
            if (saveRegistry != null && (saved = saveRegistry.consumeRestored(key)) != null) {
                restored = ((Function1) rememberSpec.restore).invoke(saved);
            } else {
                restored = null;
            }
            Object initial = restored == null ? function0.invoke() : restored;
            composer.updateRememberedValue(rememberedValue = new RememberedValue<>(rememberSpec, saveRegistry, key, initial, objArr));
        }
        composer.endReplaceableGroup();
        RememberedValue rememberedValue2 = (RememberedValue) rememberedValue;
        // Arrays.equals compares keys element by element; if they differ, or the stored value is
        // null, function0 is called for a fresh value.
        if (Arrays.equals(objArr, rememberedValue2.inputs)) {
            obj2 = rememberedValue2.value;
        }
        Object invoke = obj2 == null ? function0.invoke() : obj2;
        // The observer carries the holder, registry, key, current value and keys; recording it as
        // a side effect makes the composer apply it when this composition's changes are applied,
        // not now.
        RememberObserver rememberObserver = new RememberObserver(rememberedValue2, rememberSpec, saveRegistry, key, invoke, objArr);
        EffectToken effectToken = Effects.NONE;
        composer.recordSideEffect(rememberObserver);
        composer.endReplaceableGroup();
        return invoke;
    }

    // Returns the primitive field of an object whose class carries the UnboxMarker annotation, else the object.
    public static final Object unboxInlineValue(Object value) throws IllegalAccessException, NoSuchFieldException {
        // The first UnboxMarker annotation decides the result: it is the value of the first
        // primitive field in getDeclaredFields order, read after setAccessible(true). A marked
        // class without a primitive field throws NoSuchElementException, and null or unmarked
        // objects are returned unchanged.
        if (value != null) {
            Annotation[] annotations = value.getClass().getAnnotations();
            int i = 0;
            for (Annotation annotation : annotations) {
                if (annotation instanceof UnboxMarker) {
                    Field[] declaredFields = value.getClass().getDeclaredFields();
                    int length = declaredFields.length;
                    for (; i < length; i++) {
                        Field field = declaredFields[i];
                        if (field.getType().isPrimitive()) {
                            String name = field.getName();
                            Field declaredField = value.getClass().getDeclaredField(name);
                            declaredField.setAccessible(true);
                            return declaredField.get(value);
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            }
        }
        return value;
    }

    /**
     * Maps 0, 1 and 2 to their names; any other code throws IllegalArgumentException.
     */
    public static String granularityName(int granularity) {
        if (granularity != 0) {
            if (granularity != 1) {
                if (granularity != 2) {
                    throw new IllegalArgumentException();
                }
                return "GRANULARITY_FINE";
            }
            return "GRANULARITY_COARSE";
        }
        return "GRANULARITY_PERMISSION_LEVEL";
    }

    @Override
    public EncodingStrategy getEncodeStrategy(EncodingOptions encodingOptions) {
        return EncodingStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object obj, File file, EncodingOptions encodingOptions) {
        GifImage gifDrawable = (GifImage) ((ResourceHolder) obj).get();
        boolean written = true;
        try {
            GifFileWriter.writeTo(gifDrawable.state.frameLoader.source.buffer().asReadOnlyBuffer(), file);
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public Object value() {
        switch (this.variant) {
            case 6:
                return zzqs.zzb();
            case 7:
                return zznx.zzal();
            case 8:
                return zznx.zzf();
            case 9:
                return zzqa.zza();
            default:
                return Integer.valueOf((int) zznx.zzaa());
        }
    }
}
