// Stand-in: renamed kotlinx.coroutines.Job (served); extends it.
package jobs;

import kotlin.coroutines.CoroutineContext;

public interface JobHandle extends kotlinx.coroutines.Job {
    final class Key implements CoroutineContext.Key<JobHandle> {
        /**
         * Context lookups with this key find no job, unlike Job.Key.
         */
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
