package app.sync;

/**
 * The inbox's durable file helper under the name EnvelopeRegistry builds it by; the steps are in
 * B0.g, the type SpoolStore takes.
 */
public class SyncTask extends B0.g {
}
