// Stands in for kotlin.jvm.functions.Function0 as recoverJournal takes it (n3.a_2 under another
// name): the caller's final commit step, answering with a Boolean.
package app.providers;

public interface ResultProvider extends n3.a_2 {
}
