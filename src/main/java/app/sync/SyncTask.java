package app.sync;

import app.access.DurableFiles;

/**
 * The inbox's durable file helper under the name EnvelopeRegistry builds it by; the steps are in
 * DurableFiles, the type SpoolStore takes.
 */
public class SyncTask extends DurableFiles {
}
