package signals;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.store.ContactStore;
import callbacks.ResultCallback;
import kotlin.jvm.functions.Function0;
import uniffi.ghostbeacon.SealedEnvelope;

/**
 * Delivers sealed envelopes to the relay, each into its recipient's mailbox (the endpoint learnt
 * from the contact's invitation), and reports whether all of them were taken. The relay's
 * address is the setting {@value #RELAY_PROPERTY}, e.g. http://127.0.0.1:8470.
 */
public final class SignalTask implements Runnable {
    public static final String RELAY_PROPERTY = "ghostbeacon.relay";
    public final Function0 condition;
    public final ResultCallback callback;
    public final Context context;
    public final List envelopes;
    public final int variant;

    public SignalTask(Function0 condition, ResultCallback callback, Context context, List envelopes, int variant) {
        this.condition = condition;
        this.callback = callback;
        this.context = context;
        this.envelopes = envelopes;
        this.variant = variant;
    }

    @Override
    public void run() {
        boolean ok;
        try {
            // The condition is asked again: a call may have ended while the send waited its turn.
            ok = (Boolean) condition.invoke();
            for (Object item : envelopes) {
                if (!ok) {
                    break;
                }
                SealedEnvelope envelope = (SealedEnvelope) item;
                String endpoint = ContactStore.getPolicy(context, envelope.getRecipientId()).endpoint;
                ok = !endpoint.isEmpty() && post(endpoint, envelope.getBytes());
            }
        } catch (IOException | RuntimeException e) {
            ok = false;
        }
        callback.complete(ok);
    }

    /** Leaves one envelope in the mailbox; false when the relay refuses it. */
    public static boolean post(String endpoint, byte[] envelope) throws IOException {
        HttpURLConnection connection = open(endpoint);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(envelope.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(envelope);
            }
            return connection.getResponseCode() / 100 == 2;
        } finally {
            connection.disconnect();
        }
    }

    /** Takes every envelope waiting in the mailbox; the relay hands each out once. */
    public static List<byte[]> fetch(String endpoint) throws IOException {
        List<byte[]> received = new ArrayList<>();
        while (true) {
            HttpURLConnection connection = open(endpoint);
            try {
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_NO_CONTENT) {
                    return received;
                }
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Relay answered " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    in.transferTo(body);
                    received.add(body.toByteArray());
                }
            } finally {
                connection.disconnect();
            }
        }
    }

    static HttpURLConnection open(String endpoint) throws IOException {
        String relay = System.getProperty(RELAY_PROPERTY, "");
        if (relay.isEmpty()) {
            throw new IOException("No relay address set (" + RELAY_PROPERTY + ")");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(relay + "/mailbox/" + URLEncoder.encode(endpoint, StandardCharsets.UTF_8)).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        return connection;
    }
}
