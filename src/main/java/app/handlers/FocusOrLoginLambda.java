package app.handlers;

import a0.t_2;
import a0.z_2;

import android.content.Intent;

import androidx.compose.ui.focus.FocusTargetNode;

import com.caltanor.core.mercacrm.activities.MercaCRMForYouLoginActivity;
import com.caltanor.core.products.activities.ProductsActivityV2;

public final class FocusOrLoginLambda extends ga.l_2 implements fa.a_2 {
    public final int kind;
    public final Object target;

    public FocusOrLoginLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // kind 0 opens the login screen from ProductsActivityV2. Any other kind runs the focus
        // search on target and returns a Boolean.
        switch (this.kind) {
            case 0:
                new MercaCRMForYouLoginActivity();
                ProductsActivityV2 productsActivityV2 = (ProductsActivityV2) this.target;
                Intent intent = new Intent(productsActivityV2, MercaCRMForYouLoginActivity.class);
                intent.putExtra("resultCode", 1);
                // Launches through the activity's registerLauncher, so the result comes back to
                // ProductsActivityV2.
                productsActivityV2.registerLauncher.a(intent);
                return R9.r_2.a;
            default:
                // Walks this node, its delegates and then its children until the first FocusTargetNode is found
                W.f_2.c_2 owner = (z.m_2) this.target;
                W.f_2.c_2 current = owner.a;
                M.d_2 pending = null;
                // i is reset on every pass and also counts delegates while scanning. Only the
                // value set when a FocusTargetNode is reached, or 0, survives to the return.
                int i;
                while (true) {
                    t_2 focusAction = t_2.a;
                    i = 0;
                    // Once the node and its pending delegates yield no target, the search moves on
                    // to the children.
                    if (current == null) {
                        W.f_2.c_2 self = owner.a;
                        // The child search requires an attached node; otherwise it throws
                        // IllegalStateException.
                        if (!self.C_3) {
                            String message = "visitChildren called on an unattached node".toString();
                            throw new IllegalStateException(message);
                        }
                        // Entries are taken from the end, so the most recently pushed branch is
                        // searched first. Initial capacity is 16.
                        W.f_2.c_2[] initial = new W.f_2.c_2[16];
                        M.d_2 branches = new M.d_2<>(initial);
                        W.f_2.c_2 child = self.f;
                        if (child == null) {
                            n0.i_2.a(branches, self);
                        } else {
                            branches.b(child);
                        }
                        search:
                        while (branches.l()) {
                            W.f_2.c_2 branch = (W.f_2.c_2) branches.n(branches.c - 1);
                            // When bit 0x400 is clear in branch.d, the chain is not scanned. The
                            // branch is passed to n0.i_2.a together with the stack instead.
                            if ((branch.d & 0x400) == 0) {
                                n0.i_2.a(branches, branch);
                                continue;
                            }
                            // Follows the f links and stops at the first node whose c has bit
                            // 0x400. Later nodes in the same chain are not examined.
                            for (; branch != null; branch = branch.f) {
                                if ((branch.c & 0x400) != 0) {
                                    M.d_2 delegates = null;
                                    while (branch != null) {
                                        if (branch instanceof FocusTargetNode) {
                                            FocusTargetNode focusTarget = (FocusTargetNode) branch;
                                            // A target with T0().a set goes through Z5.e_2.l;
                                            // others go through z_2.e with 7. Either way the
                                            // search ends at this first target.
                                            if (focusTarget.T0().a) {
                                                i = Z5.e_2.l(focusTarget) ? 1 : 0;
                                                break search;
                                            }
                                            i = z_2.e(focusTarget, 7, focusAction) ? 1 : 0;
                                            break search;
                                        }
                                        // Exactly one matching delegate is followed in place. With
                                        // two or more, for example A and B, both are pushed and
                                        // branch becomes null. They are then taken one at a time
                                        // from n0.i_2.b.
                                        if ((branch.c & 0x400) != 0 && branch instanceof n0.j_2) {
                                            W.f_2.c_2 delegate = ((n0.j_2) branch).E;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.f) {
                                                if ((delegate.c & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        branch = delegate;
                                                    } else {
                                                        if (delegates == null) {
                                                            W.f_2.c_2[] array = new W.f_2.c_2[16];
                                                            delegates = new M.d_2<>(array);
                                                        }
                                                        if (branch != null) {
                                                            delegates.b(branch);
                                                            branch = null;
                                                        }
                                                        delegates.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        branch = n0.i_2.b(delegates);
                                    }
                                    break;
                                }
                            }
                        }
                        // The outer loop always ends after the child search, whether or not a
                        // target was found.
                        break;
                    }
                    if (current instanceof FocusTargetNode) {
                        FocusTargetNode focusTarget = (FocusTargetNode) current;
                        // Same rule as in the child search: the first FocusTargetNode decides the
                        // result.
                        i = focusTarget.T0().a ? Z5.e_2.l(focusTarget) ? 1 : 0 : z_2.e(focusTarget, 7, focusAction) ? 1 : 0;
                        break;
                    }
                    // A single matching delegate replaces current and the loop continues. Several
                    // are queued in pending, in the same way as in the child search.
                    if ((current.c & 0x400) != 0 && current instanceof n0.j_2) {
                        for (W.f_2.c_2 delegate = ((n0.j_2) current).E; delegate != null; delegate = delegate.f) {
                            if ((delegate.c & 0x400) != 0) {
                                if (++i == 1) {
                                    current = delegate;
                                } else {
                                    if (pending == null) {
                                        W.f_2.c_2[] array = new W.f_2.c_2[16];
                                        pending = new M.d_2<>(array);
                                    }
                                    if (current != null) {
                                        pending.b(current);
                                        current = null;
                                    }
                                    pending.b(delegate);
                                }
                            }
                        }
                        if (i == 1) {
                            continue;
                        }
                    }
                    // Resumes with the next pending delegate taken from n0.i_2.b.
                    current = n0.i_2.b(pending);
                }
                // Nonzero only when the call on the first target found returned true.
                return i != 0;
        }
    }
}
