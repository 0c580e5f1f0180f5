package app.model;

/**
 * What reading an invitation gives: a ParsedInvite, or a validation.ErrorBase refusal
 * (app.access.RefusedError).
 */
public abstract class InviteResult {
}
