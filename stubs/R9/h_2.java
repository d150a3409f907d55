// Stand-in: obfuscated kotlin.NoWhenBranchMatchedException (served); extends it.
package R9;

public class h_2 extends kotlin.NoWhenBranchMatchedException {
}
