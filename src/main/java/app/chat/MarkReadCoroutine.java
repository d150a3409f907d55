/*
 * Marks chat messages as read. invokeSuspend waits for the given read task and walks every direct
 * child of its result. For each child whose read_at is not a Long, it writes the current time in
 * epoch milliseconds to that child's read_at. The writes are started but not awaited, and a
 * failure of the read itself is rethrown.
 */
package app.chat;

import R9.j_2;
import R9.l_2;
import kotlin.Unit;

import S9.B_2;

import Y9.i_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.Map;

/** Marca como lidas as mensagens que ainda não têm data de leitura. */
@Y9.e_2(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$markMessagesAsReaded$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkReadCoroutine extends i_2 implements Function2 {
    // The caller must already have started this read; create passes the same task on, so every
    // copy waits on one read.
    public final Task<DataSnapshot> task;

    public MarkReadCoroutine(Task<DataSnapshot> task, W9.d_2<? super MarkReadCoroutine> completion) {
        super(2, (W9.d_2) completion);
        this.task = task;
    }

    @Override
    public final W9.d_2 create(Object value, W9.d_2 completion) {
        return new MarkReadCoroutine(this.task, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MarkReadCoroutine) this.create(value, (W9.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        try {
            l_2.b(results);
            // Blocks the current thread until the read finishes; Tasks.await throws if called on
            // the main thread, and throws ExecutionException if the read failed.
            Tasks.await(this.task);
            DataSnapshot messages = this.task.getResult();
            // A null snapshot, or a node with no value, holds no messages, so nothing is written.
            if (messages != null && messages.getValue() != null) {

                for (DataSnapshot snapshot : messages.getChildren()) {
                    Object raw = snapshot.getValue();

                    // Primeiro pega o valor como map, se estiver nesse formato; senão fica null.
                    Map data = null;

                    if (raw instanceof Map) {
                        data = (Map) raw;
                    }

                    Object readAt;
                    if(data != null) {
                        readAt = data.get("read_at");
                    } else {
                        readAt = null;
                    }

                    Long lidoEm = null;
                    // Only a Long counts as a read time. If read_at is absent or null, or the
                    // child is not a map, lidoEm stays null and the message is marked; if read_at
                    // is stored as the Long 5, the message is skipped.
                    if (readAt instanceof Long) {
                        lidoEm = (Long) readAt;
                    }

                    if (lidoEm == null) {
                        this.updateMessageReadAsync(snapshot);
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void updateMessageReadAsync(DataSnapshot snapshot) {

        DatabaseReference ref = snapshot.getRef();
        long time = new Date().getTime();

        // updateChildren changes only read_at and keeps the message's other fields; the Task it
        // returns is ignored.
        ref.updateChildren(B_2.n(new j_2<>("read_at", Long.valueOf(time))));

    }

    // Relança a exceção sem declará-la, já que Tasks.await lança exceções verificadas.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
