/*
 * Keeps a disk spool of binary records under a base directory, keyed by SHA-256 hex digest:
 * pending records are env_*.bin files in locked_spool, committed digests are listed in the receipt
 * locked_spool_committed.v1, and set-aside records go to locked_spool_quarantine. Records enter
 * through storeRecord or insertRecords, come back from loadRecords, and leave through
 * commitRecord, which writes the receipt before deleting the file, or through quarantineRecord.
 * Reads go through readBoundedBytes, and any reuse or delete first re-reads the file against a
 * CachedEnvelope snapshot, throwing if it changed. Writes, deletes and directory syncs go through
 * DurableFiles; the mutating methods synchronize on the instance.
 */
package app.access;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.UUID;

public final class SpoolStore {
    /**
     * Performs every write, delete, directory creation and directory sync; this class itself only
     * reads files.
     */
    public final DurableFiles durable;

    /**
     * Exactly 64 lowercase hex characters. Uppercase digests are rejected, so Helpers.sha256Hex
     * output and receipt lines must both be lowercase.
     */
    public static final Regex DIGEST_PATTERN = new Regex("[0-9a-f]{64}");

    /**
     * The form insertRecords writes, and the one tried first: group 1 is the sequence, possibly
     * negative, and group 2 is the first 16 hex digits of the content digest, which verifyRecord
     * checks against the bytes.
     */
    public static final Regex ENVELOPE_PATTERN_HASH16 =
            new Regex("env_(-?[0-9]+)_([0-9a-f]{16})_[0-9a-f]{8}\\.bin");

    /**
     * Form without a digest prefix, so no prefix check applies to it; tried second.
     */
    public static final Regex ENVELOPE_PATTERN =
            new Regex("env_(-?[0-9]+)_[0-9a-f]{8}\\.bin");

    /**
     * Form with a full lowercase UUID and no digest prefix; tried last.
     */
    public static final Regex ENVELOPE_PATTERN_UUID =
            new Regex("env_(-?[0-9]+)_" + "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}" + "\\.bin");

    public SpoolStore(DurableFiles durable) {
        Intrinsics.checkNotNullParameter(durable, "durable");
        this.durable = durable;
    }

    /**
     * Uses matches(), so the whole string must fit; a trailing newline or space fails.
     */
    public static void checkDigest(String str) throws IOException {
        if (!DIGEST_PATTERN.toPattern().matcher(str).matches()) {
            throw new IOException("Encrypted inbox digest invalid");
        }
    }

    /**
     * Attributes are read without following links, so a symbolic link to a directory fails as
     * well; a missing path throws NoSuchFileException from readAttributes rather than the message
     * below.
     */
    public static void requireDirectory(File file) throws IOException {
        Path path = file.toPath();
        LinkOption[] opt = {LinkOption.NOFOLLOW_LINKS};
        if (!Files.readAttributes(path, BasicFileAttributes.class, opt).isDirectory()) {
            throw new IOException("Encrypted inbox directory unavailable");
        }
    }

    /**
     * Returns null only when the child does not exist, which callers take to mean that area has
     * not been created yet. A child that exists but is a file or a link throws, and so does a
     * parent that is not a directory.
     */
    public static File findChildDirectory(File file, String str) throws IOException {
        requireDirectory(file);
        File child = new File(file, str);
        try {
            Path path = child.toPath();
            LinkOption[] opt = {LinkOption.NOFOLLOW_LINKS};
            if (!Files.readAttributes(path, BasicFileAttributes.class, opt).isDirectory()) {
                throw new IOException("Encrypted inbox directory unavailable");
            }
            return child;
        } catch (NoSuchFileException missing) {
            return null;
        }
    }

    /**
     * Returns null when the file is absent and otherwise its whole content of at most i bytes, or
     * throws. The limit is checked from the attributes and again while reading, and the file is
     * examined again afterwards, so content that grew, shrank or was swapped during the read
     * throws instead of being returned.
     */
    public static byte[] readBoundedBytes(File file, int i) throws IOException {
        LinkOption[] opt = {LinkOption.NOFOLLOW_LINKS};
        BasicFileAttributes attrs;
        try {
            Path path = file.toPath();
            attrs = Files.readAttributes(path, BasicFileAttributes.class, opt);
        } catch (NoSuchFileException missing) {
            return null;
        }
        // Because links are not followed, symbolic links, directories and special files all fail
        // isRegularFile here.
        if (!attrs.isRegularFile() || !(0 <= attrs.size() && attrs.size() <= i)) {
            throw new IOException("Encrypted inbox record unavailable");
        }
        InputStream inputStream = Files.newInputStream(file.toPath(), opt[0]);
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                // Checked before the write, so the buffer never holds more than i bytes; with i =
                // 2097152, a file that grows to 2097153 bytes after the first check throws on the
                // chunk that crosses the limit.
                if (byteArrayOutputStream.size() + read > i) {
                    throw new IOException("Encrypted inbox record too large");
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(inputStream, e);
            }
        }
        CloseableKt.closeFinally(inputStream, null);
        // The file must not have been replaced or modified while it was read.
        Path path2 = file.toPath();
        LinkOption[] opt2 = {LinkOption.NOFOLLOW_LINKS};
        // If the file was removed during the read, this throws NoSuchFileException instead of
        // returning null.
        BasicFileAttributes attrs2 = Files.readAttributes(path2, BasicFileAttributes.class, opt2);
        // The size must equal both the bytes read and the new attributes, and the modification
        // time must match; a null fileKey, on platforms that provide none, skips the identity
        // check.
        if (attrs2.isRegularFile()
                && attrs.size() == byteArray.length
                && attrs2.size() == attrs.size()
                && Intrinsics.areEqual(attrs2.lastModifiedTime(), attrs.lastModifiedTime())
                && (attrs.fileKey() == null
                        || Intrinsics.areEqual(attrs2.fileKey(), attrs.fileKey()))) {
            return byteArray;
        }
        throw new IOException("Encrypted inbox record changed");
    }

    /**
     * Returns true when the record is already committed, already waiting in the spool, or newly
     * written; only the last case writes a file. 2097152 bytes, 2 MiB, is the record limit used
     * throughout.
     */
    public final synchronized boolean storeRecord(File file, byte[] bytes) throws IOException, NoSuchAlgorithmException {
        if (bytes.length > 2097152) {
            throw new IOException("Encrypted inbox record too large");
        }
        // Works on a copy so the digest and the stored bytes come from the same data even if the
        // caller's array changes afterwards.
        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        String digestHex = Helpers.sha256Hex(copyOf);
        if (containsDigest(file, digestHex)) {
            return true;
        }
        File spoolDirectory = findChildDirectory(file, "locked_spool");
        if (spoolDirectory != null) {
            // Every envelope is read and verified, so one corrupt spool file makes this call throw
            // before any new record is written.
            for (File envelopeFile : listEnvelopeFiles(spoolDirectory)) {
                CachedEnvelope cachedEnvelope = readRecord(envelopeFile);
                if (Intrinsics.areEqual(cachedEnvelope.digestHex, digestHex)) {
                    // Re-reads the existing file before reporting success; bytes that differ from
                    // the snapshot throw.
                    matchesSnapshot(new File(spoolDirectory, cachedEnvelope.fileName), cachedEnvelope);
                    this.durable.syncDirectory(spoolDirectory);
                    return true;
                }
            }
        }
        // True only when insertRecords reports exactly one new file written.
        return insertRecords(file, CollectionsKt.listOf(copyOf)) == 1;
    }

    /**
     * The format check runs first, so a malformed digest throws instead of returning false. The
     * receipt is read from disk on every call, not cached.
     */
    public final synchronized boolean containsDigest(File file, String digestHex) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(digestHex, "digestHex");
        checkDigest(digestHex);
        LinkedHashSet readDigestSet = readDigestSet(file);
        boolean contains = readDigestSet.contains(digestHex);
        if (contains) {
            // A hit syncs the base directory, which is where the receipt lives.
            this.durable.syncDirectory(file);
        }
        return contains;
    }

    /**
     * Verifies the snapshot, confirms that the spool file still holds those bytes or that the
     * digest is already in the receipt, records the digest, and only then deletes the spool file.
     * Because the receipt is written first, an interruption before the delete leaves a file whose
     * digest is committed, and storeRecord and insertRecords then treat that content as already
     * stored.
     */
    public final synchronized void commitRecord(File file, CachedEnvelope cachedEnvelope) throws IOException, NoSuchAlgorithmException {
        verifyRecord(cachedEnvelope);
        File spoolDirectory = findChildDirectory(file, "locked_spool");
        if (spoolDirectory == null) {
            throw new IOException("Encrypted inbox directory unavailable");
        }
        boolean matchesSnapshot = matchesSnapshot(new File(spoolDirectory, cachedEnvelope.fileName), cachedEnvelope);
        LinkedHashSet<String> readDigestSet = readDigestSet(file);
        // A missing spool file is accepted only when the digest is already in the receipt;
        // otherwise the snapshot error below is thrown.
        if (matchesSnapshot || readDigestSet.contains(cachedEnvelope.digestHex)) {
            // add returns false for a digest already present; then the receipt is left as it is
            // and only the directory is synced.
            if (readDigestSet.add(cachedEnvelope.digestHex)) {
                // writeReceipt keeps the newest 2048 digests, so committing beyond that drops the
                // oldest entries.
                writeReceipt(file, readDigestSet);
            } else {
                this.durable.syncDirectory(file);
            }
            // deleteRecords re-reads the file and throws if its bytes differ from the snapshot.
            deleteRecords(file, CollectionsKt.listOf(cachedEnvelope));
            return;
        }
        throw new IOException("Encrypted inbox snapshot unavailable");
    }

    /**
     * Returns how many new envelope files were written. Records already committed or already
     * spooled add nothing and are only re-synced or re-checked. An empty list returns 0 before
     * touching the disk.
     */
    public final synchronized int insertRecords(File file, List<byte[]> list) throws IOException, NoSuchAlgorithmException {
        File targetDirectory;
        if (list.isEmpty()) {
            return 0;
        }
        LinkedHashSet readDigestSet = readDigestSet(file);
        File spoolDirectory = findChildDirectory(file, "locked_spool");
        List records;
        if (spoolDirectory != null) {
            List<File> envelopeFiles = listEnvelopeFiles(spoolDirectory);
            ArrayList<CachedEnvelope> loaded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(envelopeFiles, 10));
            for (File envelopeFile : envelopeFiles) {
                loaded.add(readRecord(envelopeFile));
            }
            records = loaded;
        } else {
            records = EmptyList.INSTANCE;
        }
        // Sizes the digest map for the existing envelopes, with a floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(records, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object record : records) {
            CachedEnvelope cachedEnvelope = (CachedEnvelope) record;
            linkedHashMap.put(cachedEnvelope.digestHex, cachedEnvelope);
        }
        // A mutable copy that also gains each file written in this call, so a digest repeated in
        // the list is written once: [A, A] with A new returns 1.
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) MapsKt.toMutableMap(linkedHashMap);
        // Highest sequence number already present in the spool, if any.
        Long lastSequence = null;
        Iterator recordIterator = records.iterator();
        if (recordIterator.hasNext()) {
            lastSequence = ((Number) parseEnvelopeName(((CachedEnvelope) recordIterator.next()).fileName).getFirst()).longValue();
            while (recordIterator.hasNext()) {
                Long sequence = ((Number) parseEnvelopeName(((CachedEnvelope) recordIterator.next()).fileName).getFirst()).longValue();
                if (lastSequence.compareTo(sequence) < 0) {
                    lastSequence = sequence;
                }
            }
        }
        // New sequences start above both the current time in milliseconds and the highest existing
        // sequence, so names keep rising even if the clock moves back. Example: time 1000 and
        // highest 1005 give new files 1006, then 1007.
        long max = Math.max(System.currentTimeMillis(), lastSequence != null ? lastSequence.longValue() : 0L);
        int i = 0;
        for (byte[] recordBytes : list) {
            if (recordBytes.length > 2097152) {
                throw new IOException("Encrypted inbox record too large");
            }
            byte[] copyOf = Arrays.copyOf(recordBytes, recordBytes.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            String digestHex = Helpers.sha256Hex(copyOf);
            // Already committed: nothing is written and the count does not rise.
            if (readDigestSet.contains(digestHex)) {
                this.durable.syncDirectory(file);
            } else {
                CachedEnvelope existing = (CachedEnvelope) linkedHashMap2.get(digestHex);
                if (existing != null) {
                    if (spoolDirectory == null) {
                        throw new IOException("Encrypted inbox directory unavailable");
                    }
                    // The same content is already spooled: the existing file is re-checked and no
                    // second copy is made.
                    matchesSnapshot(new File(spoolDirectory, existing.fileName), existing);
                    this.durable.syncDirectory(spoolDirectory);
                } else {
                    // Keeps the increment below from wrapping to Long.MIN_VALUE.
                    if (max == Long.MAX_VALUE) {
                        throw new IOException("Encrypted inbox sequence unavailable");
                    }
                    if (spoolDirectory == null) {
                        // The spool directory is created only when the first new record needs it.
                        spoolDirectory = new File(file, "locked_spool");
                        this.durable.createDirectory(spoolDirectory);
                        targetDirectory = spoolDirectory;
                    } else {
                        targetDirectory = spoolDirectory;
                    }
                    max++;
                    // Example: env_1006_, then the first 16 digest characters, an underscore, the
                    // first 8 characters of a random UUID and .bin; this fits
                    // ENVELOPE_PATTERN_HASH16 because UUID.toString starts with 8 lowercase hex
                    // digits.
                    String envelopeName = "env_" + max + "_" + StringsKt.take(digestHex, 16) + "_" + StringsKt.take(UUID.randomUUID().toString(), 8) + ".bin";
                    File envelopeFile = new File(targetDirectory, envelopeName);
                    File createdDirectory = targetDirectory;
                    // Files written before a later failure in the same call stay on disk, and the
                    // exception means no count is returned.
                    this.durable.writeAtomically(envelopeFile, copyOf);
                    String name = envelopeFile.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    linkedHashMap2.put(digestHex, new CachedEnvelope(name, digestHex, copyOf));
                    i++;
                    spoolDirectory = createdDirectory;
                }
            }
        }
        return i;
    }

    /**
     * Returns one verified CachedEnvelope per spool file in listEnvelopeFiles order, or an empty
     * list when the spool directory does not exist. The quarantine and spool directories are
     * synced first. Any unreadable or malformed envelope makes the whole call throw.
     */
    public final synchronized List loadRecords(File file) throws IOException, NoSuchAlgorithmException {
        File spoolDirectory = findChildDirectory(file, "locked_spool");
        if (spoolDirectory == null) {
            return EmptyList.INSTANCE;
        }
        File quarantineDirectory = findChildDirectory(file, "locked_spool_quarantine");
        if (quarantineDirectory != null) {
            this.durable.syncDirectory(quarantineDirectory);
        }
        this.durable.syncDirectory(spoolDirectory);
        List<File> listEnvelopeFiles = listEnvelopeFiles(spoolDirectory);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listEnvelopeFiles, 10));
        for (File envelopeFile : listEnvelopeFiles) {
            arrayList.add(readRecord(envelopeFile));
        }
        return arrayList;
    }

    /**
     * Copies the record into locked_spool_quarantine and then deletes it from the spool. Returns
     * false, changing nothing, when the quarantine already holds different bytes under that name,
     * or when the spool file is missing and no quarantine copy exists; returns true once a
     * quarantine copy is in place.
     */
    public final synchronized boolean quarantineRecord(File file, CachedEnvelope cachedEnvelope) throws IOException, NoSuchAlgorithmException {
        verifyRecord(cachedEnvelope);
        File spoolDirectory = findChildDirectory(file, "locked_spool");
        File quarantineDirectory = findChildDirectory(file, "locked_spool_quarantine");
        boolean moved = false;
        File spoolFile = spoolDirectory != null ? new File(spoolDirectory, cachedEnvelope.fileName) : null;
        boolean matchesSnapshot = spoolFile != null ? matchesSnapshot(spoolFile, cachedEnvelope) : false;
        // The target path is built even before the quarantine directory exists; the directory is
        // created below only when it is needed.
        File quarantineFile = new File(quarantineDirectory == null ? new File(file, "locked_spool_quarantine") : quarantineDirectory, cachedEnvelope.fileName);
        // Read only when the directory exists, so an absent directory means there is no earlier
        // copy.
        byte[] quarantinedBytes = quarantineDirectory != null ? readBoundedBytes(quarantineFile, 2097152) : null;
        if (quarantinedBytes != null && !Arrays.equals(quarantinedBytes, cachedEnvelope.bytes)) {
            return false;
        }
        // An earlier quarantine copy with the same bytes lets a repeated call go on to remove the
        // spool file.
        if (matchesSnapshot || quarantinedBytes != null) {
            if (quarantineDirectory == null) {
                quarantineDirectory = new File(file, "locked_spool_quarantine");
                this.durable.createDirectory(quarantineDirectory);
            }
            if (quarantinedBytes == null) {
                this.durable.writeAtomically(quarantineFile, cachedEnvelope.bytes);
            } else {
                this.durable.syncDirectory(quarantineDirectory);
            }
            moved = true;
            if (spoolDirectory != null && spoolFile != null) {
                // The spool file is checked again right before the delete, so bytes changed since
                // the first check throw.
                matchesSnapshot(spoolFile, cachedEnvelope);
                this.durable.delete(spoolFile);
            } else {
                // With no spool directory there is nothing to delete, so only the base directory
                // is synced.
                this.durable.syncDirectory(file);
            }
        }
        return moved;
    }

    /**
     * Every name ending in .bin, compared case-sensitively, must parse as an envelope name and be
     * a regular file of at most 2097152 bytes; one that fails makes the whole listing throw, while
     * other names are ignored. The result is a new sorted list, not the directory's own order.
     */
    public final List<File> listEnvelopeFiles(File file) throws IOException {
        requireDirectory(file);
        DirectoryStream<Path> newDirectoryStream = Files.newDirectoryStream(file.toPath());
        ArrayList arrayList2;
        try {
            Intrinsics.checkNotNull(newDirectoryStream);
            ArrayList arrayList = new ArrayList();
            for (Path path : newDirectoryStream) {
                String filename = path.getFileName().toString();
                if (StringsKt.endsWith(filename, ".bin", false)) {
                    arrayList.add(path);
                }
            }
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator<Object> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Path envelopePath = (Path) iterator.next();
                String envelopeName = envelopePath.getFileName().toString();
                parseEnvelopeName(envelopeName);
                LinkOption[] opt = {LinkOption.NOFOLLOW_LINKS};
                BasicFileAttributes attrs = Files.readAttributes(envelopePath, BasicFileAttributes.class, opt);
                if (!attrs.isRegularFile() || !(0 <= attrs.size() && attrs.size() < 2097153)) {
                    throw new IOException("Encrypted inbox record unavailable");
                }
                arrayList2.add(envelopePath.toFile());
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(newDirectoryStream, e);
            }
        }
        CloseableKt.closeFinally(newDirectoryStream, null);
        SortKeySelector sortKey = new SortKeySelector(1, this);
        return CollectionsKt.sortedWith(arrayList2, new SelectorComparator(sortKey, 2));
    }

    /**
     * Reads the receipt into an ordered set of committed digests; a missing or empty receipt gives
     * an empty set. The 133376-byte limit fits the largest valid receipt: a 20-byte header line,
     * an 11-byte count=2048 line, a 72-byte sha256 line and 2048 digest lines of 65 bytes, 133223
     * bytes in all.
     */
    public static LinkedHashSet<String> readDigestSet(File file) throws IOException, NoSuchAlgorithmException {
        requireDirectory(file);
        File receiptFile = new File(file, "locked_spool_committed.v1");
        byte[] readBoundedBytes = readBoundedBytes(receiptFile, 133376);
        if (readBoundedBytes == null) {
            return new LinkedHashSet<>();
        }
        if (readBoundedBytes.length == 0) {
            return new LinkedHashSet<>();
        }
        int length = readBoundedBytes.length;
        int index = 0;
        // The receipt must be plain ASCII and end with a newline.
        while (true) {
            if (index >= length) {
                if (readBoundedBytes.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                // A last byte other than a newline falls through to the invalid-receipt exception
                // after the loop.
                if (readBoundedBytes[readBoundedBytes.length - 1] != 10) {
                    break;
                }
                String str = new String(readBoundedBytes, StandardCharsets.UTF_8);
                int end = str.length() - 1;
                // The final newline is dropped before splitting on '\n', so "a\nb\n" gives [a, b];
                // a blank line yields an empty entry that later fails the digest check.
                List lines = StringsKt.split(StringsKt.take(str, end < 0 ? 0 : end), new String[]{String.valueOf(new char[]{'\n'}[0])}, false, 0);
                // A headed receipt carries the entry count and a SHA-256 of its body; otherwise every line is a digest.
                if (Intrinsics.areEqual(CollectionsKt.firstOrNull(lines), "PHANTOMLINK-SPOOL-2")) {
                    if (lines.size() < 3 || !StringsKt.startsWith((String) lines.get(1), "count=", false) || !StringsKt.startsWith((String) lines.get(2), "sha256=", false)) {
                        throw new IOException("Encrypted inbox receipt invalid");
                    }
                    String countText = StringsKt.removePrefix((String) lines.get(1), "count=");
                    Integer count = StringsKt.toIntOrNull(countText);
                    String digestHex = StringsKt.removePrefix((String) lines.get(2), "sha256=");
                    // Every line after the three header lines belongs to the body.
                    int remaining = lines.size() - 3;
                    List entries;
                    if (remaining <= 0) {
                        entries = EmptyList.INSTANCE;
                    } else if (remaining == 1) {
                        entries = CollectionsKt.listOf(CollectionsKt.last(lines));
                    } else {
                        ArrayList body = new ArrayList(remaining);
                        if (lines instanceof RandomAccess) {
                            int size = lines.size();
                            for (int i = 3; i < size; i++) {
                                body.add(lines.get(i));
                            }
                        } else {
                            Iterator it = lines.listIterator(3);
                            while (it.hasNext()) {
                                body.add(it.next());
                            }
                        }
                        entries = body;
                    }
                    // Rebuilt exactly as writeReceipt builds it, joined with newlines plus one
                    // trailing newline, so its hash can be compared with the sha256 line.
                    String bodyText = entries.isEmpty() ? "" : CollectionsKt.joinToString(entries, "\n", "", "", -1, "...", null) + "\n";
                    // The count must be in plain decimal form: "count=007" parses to 7 but fails
                    // the string comparison. It must also lie between 0 and 2048 and equal the
                    // number of body lines.
                    if (count == null || count < 0 || count > 2048 || !countText.equals(count.toString())
                            || count != entries.size() || !DIGEST_PATTERN.toPattern().matcher(digestHex).matches()) {
                        throw new IOException("Encrypted inbox receipt invalid");
                    }
                    byte[] bytes = bodyText.getBytes(StandardCharsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    if (!Helpers.sha256Hex(bytes).equals(digestHex)) {
                        throw new IOException("Encrypted inbox receipt invalid");
                    }
                    // From here on, a headed receipt is checked like a plain list of its body
                    // lines.
                    lines = entries;
                }
                // Also covers receipts without the header, whose lines are all digests.
                if (lines.size() > 2048) {
                    throw new IOException("Encrypted inbox receipt invalid");
                }
                for (Object line : lines) {
                    if (!DIGEST_PATTERN.toPattern().matcher((String) line).matches()) {
                        throw new IOException("Encrypted inbox receipt invalid");
                    }
                }
                // Duplicate digests make the receipt invalid rather than being merged.
                if (CollectionsKt.toSet(lines).size() != lines.size()) {
                    throw new IOException("Encrypted inbox receipt invalid");
                }
                // LinkedHashSet keeps file order, oldest first, which writeReceipt relies on when
                // it keeps the last 2048.
                LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
                CollectionsKt.toCollection(lines, linkedHashSet);
                return linkedHashSet;
            }
            if (readBoundedBytes[index] < 0) {
                break;
            }
            index++;
        }
        throw new IOException("Encrypted inbox receipt invalid");
    }

    /**
     * Writes the headed format that readDigestSet checks: a header line, a count line, the SHA-256
     * of the body, then one digest per line. Only the last 2048 digests in set order are kept. An
     * empty set writes count=0 and no body lines, which reads back as an empty set. This method is
     * not synchronized itself; its caller commitRecord holds the instance lock.
     */
    public final void writeReceipt(File file, LinkedHashSet<String> linkedHashSet) throws IOException, NoSuchAlgorithmException {
        List<String> digests = CollectionsKt.takeLast(CollectionsKt.toList(linkedHashSet), 2048);
        for (String str : digests) {
            // An invalid digest throws before anything is written, leaving the old receipt in
            // place.
            checkDigest(str);
        }
        String body = "";
        if (!digests.isEmpty()) {
            body = CollectionsKt.joinToString(digests, "\n", "", "", -1, "...", null) + "\n";
        }
        int size = digests.size();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String header = "PHANTOMLINK-SPOOL-2\ncount=" + size + "\nsha256=" + Helpers.sha256Hex(bytes) + "\n";
        File receiptFile = new File(file, "locked_spool_committed.v1");
        byte[] receiptBytes = (header + body).getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(receiptBytes, "getBytes(...)");
        this.durable.writeAtomically(receiptFile, receiptBytes);
    }

    /**
     * Returns the sequence and, for the ENVELOPE_PATTERN_HASH16 form only, its 16-hex digest
     * prefix, otherwise null. A name that contains a path separator is rejected because getName
     * would shorten it. Example: env_42_0123456789abcdef_a1b2c3d4.bin gives (42,
     * "0123456789abcdef").
     */
    public static Pair parseEnvelopeName(String str) throws IOException {
        MatchResult match;
        if (!Intrinsics.areEqual(new File(str).getName(), str)) {
            throw new IOException("Encrypted inbox filename invalid");
        }
        // find can match anywhere in the string, and the three forms are tried in this order.
        MatchResult hashMatch = ENVELOPE_PATTERN_HASH16.find(str, 0);
        if (hashMatch != null) {
            match = hashMatch;
        } else {
            MatchResult plainMatch = ENVELOPE_PATTERN.find(str, 0);
            if (plainMatch != null) {
                match = plainMatch;
            } else {
                MatchResult uuidMatch = ENVELOPE_PATTERN_UUID.find(str, 0);
                if (uuidMatch != null) {
                    match = uuidMatch;
                } else {
                    throw new IOException("Encrypted inbox filename invalid");
                }
            }
        }
        Long sequence = StringsKt.toLongOrNull(match.getGroupValues().get(1));
        // A sequence that StringsKt.toLongOrNull cannot turn into a Long is rejected even though the regex
        // matched.
        if (sequence == null) {
            throw new IOException("Encrypted inbox sequence invalid");
        }
        return new Pair(sequence, hashMatch != null ? hashMatch.getGroupValues().get(2) : null);
    }

    /**
     * A file missing at this point is reported as changed. The envelope is built from the bytes
     * actually read and then verified, so a name whose digest prefix disagrees with the content
     * throws.
     */
    public static CachedEnvelope readRecord(File file) throws IOException, NoSuchAlgorithmException {
        byte[] readBoundedBytes = readBoundedBytes(file, 2097152);
        if (readBoundedBytes == null) {
            throw new IOException("Encrypted inbox record changed");
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String digestHex = Helpers.sha256Hex(readBoundedBytes);
        CachedEnvelope cachedEnvelope = new CachedEnvelope(name, digestHex, readBoundedBytes);
        verifyRecord(cachedEnvelope);
        return cachedEnvelope;
    }

    /**
     * Checks the digest format, that the file name parses, the 2 MiB limit, that the digest is the
     * SHA-256 of the stored bytes and, when the name carries a prefix, that the digest starts with
     * it. Any failure throws the snapshot-invalid error.
     */
    public static void verifyRecord(CachedEnvelope cachedEnvelope) throws IOException, NoSuchAlgorithmException {
        String str = cachedEnvelope.digestHex;
        checkDigest(str);
        String digestPrefix = (String) parseEnvelopeName(cachedEnvelope.fileName).getSecond();
        byte[] bytes = cachedEnvelope.bytes;
        if (bytes.length > 2097152 || !Helpers.sha256Hex(bytes).equals(str) || !(digestPrefix == null || StringsKt.startsWith(str, digestPrefix, false))) {
            throw new IOException("Encrypted inbox snapshot invalid");
        }
    }

    /**
     * Compares the file on disk with a verified snapshot: true when the bytes are identical, false
     * when the file is missing, and an exception when the bytes differ.
     */
    public static boolean matchesSnapshot(File file, CachedEnvelope cachedEnvelope) throws IOException, NoSuchAlgorithmException {
        verifyRecord(cachedEnvelope);
        byte[] readBoundedBytes = readBoundedBytes(file, 2097152);
        if (readBoundedBytes == null) {
            return false;
        }
        if (Arrays.equals(readBoundedBytes, cachedEnvelope.bytes)) {
            return true;
        }
        throw new IOException("Encrypted inbox snapshot changed");
    }

    /**
     * Each file is checked against its snapshot before deletion; a changed one throws and stops
     * the loop, so envelopes after it in the list are left in place. The spool directory must
     * exist.
     */
    public final synchronized void deleteRecords(File file, List<CachedEnvelope> list) throws IOException, NoSuchAlgorithmException {
        File spoolDirectory = findChildDirectory(file, "locked_spool");
        if (spoolDirectory == null) {
            throw new IOException("Encrypted inbox directory unavailable");
        }
        for (CachedEnvelope cachedEnvelope : list) {
            File envelopeFile = new File(spoolDirectory, cachedEnvelope.fileName);
            matchesSnapshot(envelopeFile, cachedEnvelope);
            this.durable.delete(envelopeFile);
        }
    }
}
