// Stand-in for Kotlin's Function0<Boolean> under the name ChatService uses for a send
// condition; n3.a_2 (Function0) extends it, so every app lambda can be passed as one.
package callbacks;

public interface Condition {
    Object invoke();
}
