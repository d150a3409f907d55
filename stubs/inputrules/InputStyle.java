// Stand-in: readable alias of the form-validation library's LengthAssertion (D2.b_2): exactLength, minLength, maxLength, description.
package inputrules;

public class InputStyle extends D2.b_2 {
}
