package validation;

/**
 * Result of checking an invitation card: app.access.BeaconCard when it is well formed,
 * app.access.RefusedError when not. A refusal is also what InviteParser.parse gives back.
 */
public abstract class ErrorBase extends app.model.InviteResult {
}
