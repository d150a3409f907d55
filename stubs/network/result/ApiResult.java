// Stand-in: renamed com.github.kittinunf.result.Result (served); see g4.a_2.
package network.result;

public interface ApiResult extends g4.a_2 {
}
