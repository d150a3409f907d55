/*
 * Holds the binding of a user chat message row. ChatAdapter fills its message and time text views
 * and then lays out its ConstraintLayout root again.
 */
package app.adapters;

import bindings.UserMessageBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class UserMessageViewHolder extends RecyclerView.ViewHolder {

    public final UserMessageBinding binding;

    public UserMessageViewHolder(UserMessageBinding userMessageBinding) {
        super((ConstraintLayout) userMessageBinding.rootView);
        this.binding = userMessageBinding;
    }

}
