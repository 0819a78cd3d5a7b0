package c.d.b;

import kotlin.jvm.internal.Intrinsics;

// Kotlin's null checks, under the names that MainActivity and PrefToggleListener call.
public final class e {
    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void c(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
