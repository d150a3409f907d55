/*
 * Singleton CRM client that sends JSON requests to endpoints under the current CRM module's base
 * URL through ApiRequestSender. Each static method reads the module from CrmSessionState twice,
 * once for the base URL and once for the token. It then turns its arguments into a JSONObject body
 * and passes a response handler that attaches result-specific callbacks to the outcome. loadOffers
 * goes through fetchCustomer, wrapping its three-argument callback in CustomerCallbackAdapter.
 */
package app.auth;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.crm.CrmRequestState;
import app.crm.CrmProvider;
import app.crm2.CrmSessionState;
import app.checkout.callbacks.FormBuilderCallback;
import network.ApiRequestSender;
import network.DateUtils;

public final class CrmRepository implements CrmProvider {
    /**
     * Shared instance; the class keeps no other state, so every call works only from
     * CrmSessionState and its arguments.
     */
    public static final CrmRepository INSTANCE = new CrmRepository();

    @Override // CrmProvider
    public final void loadOffers(String cpf, Integer offset, fa.q_2<? super List<OfferCRM>, ? super CrmRequestState, ? super String, kotlin.Unit> callback) {
        // A null cpf becomes an empty string, so the lookup is still sent; the adapter turns
        // fetchCustomer's one-argument result into the three-argument callback.
        fetchCustomer(cpf == null ? "" : cpf, new CustomerCallbackAdapter(callback));
    }

    @Override // CrmProvider
    public final boolean isEnabled() {
        // Delegates to the CrmProvider default, so this class adds no enabling rule of its own.
        return CrmProvider.Defaults.isEnabled();
    }

    /**
     * Requests an auto-login token for the given CPF and password; the callback receives either
     * the token string that TokenExtractor reads from the payload or null from VoidCallback.
     */
    public static void autoLogin(String cpf, String password, kotlin.jvm.functions.Function1 callback) {
        ga.k_2.f(cpf, "userCpf");
        ga.k_2.f(password, "password");
        CRMModule module = CrmSessionState.getCrmModule();
        String baseURL = module != null ? module.getBaseURL() : null;
        // With no CRM module the base URL falls back to an empty string, as in fetchCustomer and
        // updateCustomer, so the request goes to the bare path and carries a null token.
        String url = (baseURL != null ? baseURL : "").concat("/PessoaRest/api/Pessoa/GerarTokenAutoLogin");
        // The body holds exactly the two keys cod_cpf and nom_senha, built from the arguments.
        Map params = S9.C_2.q(new R9.j_2<>("cod_cpf", cpf), new R9.j_2<>("nom_senha", password));
        String body = new JSONObject(params).toString();
        CRMModule module2 = CrmSessionState.getCrmModule();
        String str = module2 != null ? module2.getToken() : null;
        // Handler for request, response and result; only the result is passed on to the callbacks
        // below.
        final class AutoLoginHandler extends ga.l_2 implements fa.q_2 {
            public AutoLoginHandler() {
                super(3);
            }

            @Override
            public final Object c(Object o, Object o1, Object o2) {
                Y3.x_2 request = (Y3.x_2) o;
                Y3.A_2 response = (Y3.A_2) o1;
                g4.a_2 result = (g4.a_2) o2;
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                // The method reference adapts the caller's callback so both handlers share it:
                // TokenExtractor gives it the payload's token, and VoidCallback, which takes the
                // Y3.p_2 value, gives it null.
                kotlin.jvm.functions.Function1 tokenCallback = callback::invoke;
                K.y0_2.k(result, new VoidCallback(tokenCallback));
                K.y0_2.D(result, new TokenExtractor(tokenCallback));
                return kotlin.Unit.INSTANCE;
            }
        }
        ApiRequestSender.send(DateUtils.request(url, str, body), new AutoLoginHandler());
    }

    /**
     * Looks up a customer by CPF with a body of the single key cod_cpf; the handler gives the
     * caller's callback to both CustomerCallback and CrmCustomerCallback.
     */
    public static void fetchCustomer(String cpf, kotlin.jvm.functions.Function1 callback) {
        CRMModule module = CrmSessionState.getCrmModule();
        String baseURL = module != null ? module.getBaseURL() : null;
        String url = (baseURL != null ? baseURL : "").concat("/PessoaRest/api/Pessoa/ConsultarPessoa/token");
        Map params = S9.B_2.n(new R9.j_2<>("cod_cpf", cpf));
        String body = new JSONObject(params).toString();
        CRMModule module2 = CrmSessionState.getCrmModule();
        String str = module2 != null ? module2.getToken() : null;
        final class FetchCustomerHandler extends ga.l_2 implements fa.q_2 {
            public FetchCustomerHandler() {
                super(3);
            }

            @Override
            public final Object c(Object o, Object o1, Object o2) {
                Y3.x_2 request = (Y3.x_2) o;
                Y3.A_2 response = (Y3.A_2) o1;
                g4.a_2 result = (g4.a_2) o2;
                ga.k_2.f(request, "<anonymous parameter 0>");
                ga.k_2.f(response, "<anonymous parameter 1>");
                ga.k_2.f(result, "result");
                kotlin.jvm.functions.Function1 customerCallback = callback::invoke;
                K.y0_2.k(result, new CustomerCallback((kotlin.jvm.functions.Function1) customerCallback));
                K.y0_2.D(result, new CrmCustomerCallback(customerCallback));
                return kotlin.Unit.INSTANCE;
            }
        }
        ApiRequestSender.send(DateUtils.request(url, str, body), new FetchCustomerHandler());
    }

    /**
     * Sends every entry of params as the JSON body to the update endpoint; the response goes to a
     * RequestChain built from the callback with kind 4.
     */
    public static void updateCustomer(LinkedHashMap params, FormBuilderCallback callback) {
        CRMModule module = CrmSessionState.getCrmModule();
        String baseURL = module != null ? module.getBaseURL() : null;
        String url = (baseURL != null ? baseURL : "").concat("/PessoaRest/api/Pessoa/AtualizarPessoa/{tokenAutenticacao}");
        String body = new JSONObject(params).toString();
        ga.k_2.e(body, "toString(...)");
        CRMModule module2 = CrmSessionState.getCrmModule();
        String str = module2 != null ? module2.getToken() : null;
        ApiRequestSender.send(DateUtils.request(url, str, body), new RequestChain(callback, 4));
    }
}
