// Stand-in: renamed kotlinx.coroutines.JobImpl (served); extends it.
package jobs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class CompletableJobHandle extends JobImpl implements JobHandle {
    public CompletableJobHandle(Job parent) {
        super(parent);
    }
}
