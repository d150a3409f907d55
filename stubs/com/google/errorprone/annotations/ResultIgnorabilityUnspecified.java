// Stand-in: com.google.errorprone.annotations.ResultIgnorabilityUnspecified (error_prone_annotations, not on the class path); a marker annotation.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;

@Documented
public @interface ResultIgnorabilityUnspecified {
}
