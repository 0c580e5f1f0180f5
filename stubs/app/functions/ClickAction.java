// Stands in for kotlin.jvm.functions.Function0 as rememberSaveable's init (n3.a_2 under another name).
package app.functions;

public interface ClickAction extends n3.a_2 {
}
