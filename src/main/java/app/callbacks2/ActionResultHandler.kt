/*
 * Handles the result of one of three asynchronous actions, chosen by the actionType passed to the
 * constructor, and updates the activity passed in as context. Type 0 gets an optional string,
 * merges it into the payload map and posts that map as JSON to the CRM InserirPessoa endpoint.
 * Type 1 gets an optional error string and reports the outcome of a list rename. Any other type
 * gets a Boolean login result. Each branch casts context to one specific activity, so a mismatched
 * actionType and activity throws ClassCastException.
 */
package app.callbacks2

import android.util.Log
import android.widget.Toast
import base.BaseActivity as ActivityContext
import app.network.HttpClient
import app.network.NetworkUtils
import app.services.RequestCallback
import toasts.ToastHolder
import dialogs.DialogHolder
import app.crm2.CrmSessionState
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.activities.ProductListDetailActivity
import com.caltanor.core.activities.crm.LoginCRMActivity
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1, so an instance can be passed wherever a one-argument Kotlin
 * function is expected. p0 carries the action's result, and invoke always returns Unit.
 */
class ActionResultHandler(private val context: ActivityContext, val payload: Serializable, private val actionType: Int) : Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (actionType) {
            0 -> {
                val errorMsg = p0 as String?

                val bodyMap = payload as MutableMap<String, String>
                // A null string leaves the map unchanged, so the request goes out with whatever
                // the payload already held under nom_senha.
                if (errorMsg != null) bodyMap["nom_senha"] = errorMsg

                val profileContext = context as EditProfileActivity
                DialogHolder.show(profileContext)

                val saveCallback =
                    ProfileSaveCallback(
                        profileContext,
                        errorMsg,
                    )

                val tk = CrmSessionState.getCrmModule()
                // If no CRM module is set, the base URL falls back to an empty string and only the
                // relative path below is used.
                var url = tk?.baseURL ?: ""

                url += "/PessoaRest/api/Pessoa/InserirPessoa/{tokenAutenticacao}"
                val body = org.json.JSONObject(bodyMap as Map<*, *>).toString()
                val token = CrmSessionState.getCrmModule()?.token
                val token1 = NetworkUtils.buildRequest(url, token, body)

                HttpClient.enqueue(token1, RequestCallback(saveCallback, 0))
                return Unit
            }
            1 -> {
                val errorMsg = p0 as String?

                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing()) {
                    DialogHolder.dialog?.dismiss()
                }

                val context1 = context as ProductListDetailActivity
                // A null errorMsg means the rename succeeded, and payload then holds the new list
                // name that is copied into receivedList.
                if (errorMsg == null) {
                    context1.receivedList = context1.receivedList.copy(
                        name = payload as String,
                    )

                    ProductListDetailActivity.updateListView(context1)
                    Log.d("A", "Sua lista foi renomeada com sucesso!")

                    // The previous toast is cancelled and replaced, so ToastHolder keeps at most
                    // one of these toasts on screen.
                    ToastHolder.current?.cancel()
                    ToastHolder.current = null
                    ToastHolder.current = Toast.makeText(
                        context1,
                        "Sua lista foi renomeada com sucesso!",
                        Toast.LENGTH_LONG,
                    )
                    ToastHolder.current?.show()
                } else {
                    val message = "Ocorreram erros ao atualizar sua lista (" + errorMsg + ")"
                    Log.d("A", message)
                    ToastHolder.current?.cancel()
                    ToastHolder.current = null
                    ToastHolder.current = Toast.makeText(context1, message, Toast.LENGTH_LONG)
                    ToastHolder.current?.show()
                }

                return Unit
            }
            else -> {
                val success = p0 as Boolean

                if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing()) {
                    DialogHolder.dialog?.dismiss()
                }

                val loginContext = context as LoginCRMActivity
                // requestCompleted is set before either outcome is handled. payload is read as a
                // String only on success.
                loginContext.requestCompleted = true
                if (success) {
                    LoginCRMActivity.onLoginSuccess(loginContext, payload as String)
                } else {
                    LoginCRMActivity.onLoginFailure(loginContext)
                }

                return Unit
            }
        }
    }
}
