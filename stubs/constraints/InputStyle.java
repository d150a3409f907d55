// Stand-in: readable alias of the form-validation library's LengthAssertion (D2.b_2): minLength, maxLength, message.
package constraints;

public class InputStyle extends inputrules.InputStyle {
}
