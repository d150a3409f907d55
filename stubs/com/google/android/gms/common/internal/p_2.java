// Stand-in: obfuscated name of com.google.android.gms.common.internal.PendingResultUtil.ResultConverter (served); extends it, b = convert.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.h_2;

public interface p_2 extends PendingResultUtil.ResultConverter<h_2, Object> {
    Object b(h_2 result);

    default Object convert(h_2 result) { return b(result); }
}
