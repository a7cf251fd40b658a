// Stands in for the app's backend server (stubs/stubserver). A small working replacement that runs on loopback, keeps its
// state in memory, seeded from a plain data file (stubs/stubserver/data.json), and speaks what the app's client speaks
// (RestfulAPI on the URL templates of UrlProvider, over TLS, with the tokens AuthInterceptor sends). It is a stand-in,
// written from the app's client code; it is not the real server. See SERVER.md for how to start it and point the app
// at it.
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import okhttp3.tls.Certificates;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class StubServer implements AutoCloseable {
    /** The seed data file, relative to the project folder (where mvn and the tests run). */
    public static final Path DEFAULT_DATA = Paths.get("stubs", "stubserver", "data.json");
    /** Password of the trust store files this class writes (they hold only public certificates). */
    public static final String TRUST_STORE_PASSWORD = "changeit";

    private static final Set<X509Certificate> TRUSTED = new LinkedHashSet<>();

    private final String host;
    private final State state;
    private final HeldCertificate authority;
    private final HttpsServer https;
    private final ExecutorService executor;
    private final Http.Router router = new Http.Router();

    private StubServer(String host, int port, Path dataFile) throws IOException {
        this.host = host;
        this.state = State.load(dataFile);
        // a certificate authority made at start, and the server's certificate for the loopback names, signed by it
        authority = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("Local stand-in server CA")
                .build();
        HeldCertificate serverCertificate = new HeldCertificate.Builder()
                .commonName(host)
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName(host)
                .signedBy(authority)
                .build();
        SSLContext tls = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate, authority.certificate())
                .build()
                .sslContext();
        // sets up the JDK's TLS tables now: a Robolectric test later puts Conscrypt first among the providers, and the
        // JDK's TLS cannot read its named curves through it (its first handshake would fail)
        tls.createSSLEngine();

        new AuthApi(state).register(router);
        new ProjectApi(state).register(router);
        new IssueApi(state, this).register(router);
        new ItpApi(state).register(router);
        new MetadataApi(state).register(router);
        // before the checklists: a daily report's section files are sent on a checklist item's upload path
        new DailyReportApi(state).register(router);
        new ChecklistApi(state).register(router);
        new MailApi(state).register(router);
        new IdentityApi(state, this).register(router);
        new DrawingApi(state, this).register(router);
        new DocumentRegisterApi(state, new DrawingApi(state, this)).register(router);
        new DocumentSearchApi(state).register(router);
        new PinApi(state, this).register(router);
        new PunchListApi(state).register(router);
        new ModelApi(state).register(router);

        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", router::serve);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(executor);
        https.start();
    }

    /** Starts the server on loopback ("localhost"); port 0 takes a free port. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        return start("localhost", port, dataFile);
    }

    /** Starts the server on loopback; host is the name the certificate and the URLs it hands out use. */
    public static StubServer start(String host, int port, Path dataFile) throws IOException {
        return new StubServer(host, port, dataFile);
    }

    public int port() {
        return https.getAddress().getPort();
    }

    /** "localhost:PORT": the value the app stores as its instance (base URL); UrlProvider prepends https://. */
    public String hostAndPort() {
        return host + ":" + port();
    }

    /** "https://localhost:PORT". */
    public String baseUrl() {
        return "https://" + hostAndPort();
    }

    public X509Certificate caCertificate() {
        return authority.certificate();
    }

    /** Lets this JVM's HTTPS clients (the app's OkHttp client included) trust this server's certificate. */
    public StubServer trustInThisJvm() {
        trust(authority.certificate());
        return this;
    }

    /** Makes every access token expired, so the next authenticated call gets a 401 (for session-expiry runs). */
    public void expireAccessTokens() {
        state.expireAccessTokens();
    }

    /** Sets a member's own permission flag in the project, as a project administrator's change on the server would. */
    public void setPermission(String projectId, String userId, String permission, boolean granted) {
        synchronized (state) {
            com.google.gson.JsonObject member = state.membership(state.projects.get(projectId), userId);
            if (!member.has("permissions")) {
                member.add("permissions", new com.google.gson.JsonObject());
            }
            member.getAsJsonObject("permissions").addProperty(permission, granted);
        }
    }

    /** A copy of the project's records of a kind ("issues", ...) as the server holds them now (for checks in tests). */
    public com.google.gson.JsonArray records(String projectId, String kind) {
        synchronized (state) {
            com.google.gson.JsonObject project = state.projects.get(projectId);
            return project == null ? new com.google.gson.JsonArray() : state.records(project, kind).deepCopy();
        }
    }

    /** Removes the project's records of a kind whose field holds the value (for tests: a record a test added). */
    public void removeRecords(String projectId, String kind, String field, String value) {
        synchronized (state) {
            com.google.gson.JsonArray records = state.records(state.projects.get(projectId), kind);
            for (int i = records.size() - 1; i >= 0; i--) {
                if (value.equals(State.str(records.get(i).getAsJsonObject(), field))) {
                    records.remove(i);
                }
            }
        }
    }

    /** Adds a record of a kind ("issues", ...) to the project, as another user's work on the server would (for tests). */
    public void addRecord(String projectId, String kind, com.google.gson.JsonObject record) {
        synchronized (state) {
            state.records(state.projects.get(projectId), kind).add(record);
        }
    }

    /** Sets a field of the project's record of a kind ("dalvefen", ...) with the id, as another user's change on the server would (for tests). */
    public void setRecordField(String projectId, String kind, String id, String field, String value) {
        synchronized (state) {
            for (com.google.gson.JsonElement e : state.records(state.projects.get(projectId), kind)) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    e.getAsJsonObject().addProperty(field, value);
                }
            }
        }
    }

    /**
     * Puts a new revision of a record on the server (for tests): the record of the kind with the same trackingId is
     * replaced by the given one (a new documentId and revision), as a revision uploaded by another user would be.
     */
    public void supersede(String projectId, String kind, com.google.gson.JsonObject revision) {
        synchronized (state) {
            com.google.gson.JsonArray records = state.records(state.projects.get(projectId), kind);
            for (int i = 0; i < records.size(); i++) {
                if (revision.get("trackingId").equals(records.get(i).getAsJsonObject().get("trackingId"))) {
                    records.set(i, revision);
                }
            }
        }
    }

    /**
     * Sets the server version the app configuration reports (/mobile/config "version"), as an upgraded server would;
     * returns the version reported before.
     */
    public String reportVersion(String version) {
        synchronized (state) {
            String before = State.str(state.config, "version");
            state.config.addProperty("version", version);
            return before;
        }
    }

    /** How many requests of that method and path (no query) the server was asked so far. */
    public int served(String method, String path) {
        return router.served.getOrDefault(method + " " + path, 0);
    }

    /** Logs each request and its status to stdout. */
    public StubServer logRequests(boolean on) {
        router.log(on);
        return this;
    }

    @Override
    public void close() {
        https.stop(0);
        executor.shutdownNow();
    }

    /**
     * Adds a certificate authority to what this JVM trusts, beside the platform's own authorities: the default
     * SSLContext and HttpsURLConnection factory, and the javax.net.ssl.trustStore that a TrustManagerFactory
     * initialised with no key store reads (OkHttp builds its default trust manager that way).
     */
    public static synchronized void trust(X509Certificate authority) {
        TRUSTED.add(authority);
        HandshakeCertificates.Builder builder = new HandshakeCertificates.Builder().addPlatformTrustedCertificates();
        TRUSTED.forEach(builder::addTrustedCertificate);
        HandshakeCertificates certificates = builder.build();
        SSLContext.setDefault(certificates.sslContext());
        HttpsURLConnection.setDefaultSSLSocketFactory(certificates.sslSocketFactory());
        try {
            Path store = Files.createTempFile("stubserver-trust", ".p12");
            store.toFile().deleteOnExit();
            writeTrustStore(certificates.trustManager().getAcceptedIssuers(), store);
            System.setProperty("javax.net.ssl.trustStore", store.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the trust store", e);
        }
    }

    /** Trusts the certificate authority of a server started in another process (the PEM file its main writes). */
    public static void trust(Path caPem) throws IOException {
        trust(Certificates.decodeCertificatePem(new String(Files.readAllBytes(caPem), StandardCharsets.US_ASCII)));
    }

    private static void writeTrustStore(X509Certificate[] authorities, Path file) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            int i = 0;
            for (X509Certificate certificate : authorities) {
                store.setCertificateEntry("ca" + i++, certificate);
            }
            try (OutputStream out = Files.newOutputStream(file)) {
                store.store(out, TRUST_STORE_PASSWORD.toCharArray());
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Starts the server until the process ends. Options: --port N (default 8443, 0 = a free port), --host NAME (default
     * localhost), --data FILE (default stubs/stubserver/data.json), --out DIR (default target/stubserver: there it
     * writes ca.pem and truststore.p12 for the JVM that runs the app). Each may also be given as a system property
     * (-Dstubserver.port=...), which is how mvn exec:java passes them: -Dexec.args would also replace the arguments
     * of the build's own exec step.
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("stubserver.port", "8443"));
        String host = System.getProperty("stubserver.host", "localhost");
        Path data = Paths.get(System.getProperty("stubserver.data", DEFAULT_DATA.toString()));
        Path out = Paths.get(System.getProperty("stubserver.out", Paths.get("target", "stubserver").toString()));
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[i + 1]);
                    break;
                case "--host":
                    host = args[i + 1];
                    break;
                case "--data":
                    data = Paths.get(args[i + 1]);
                    break;
                case "--out":
                    out = Paths.get(args[i + 1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        StubServer server = start(host, port, data).logRequests(true);
        Files.createDirectories(out);
        Path caPem = out.resolve("ca.pem");
        Files.write(caPem, Certificates.certificatePem(server.caCertificate()).getBytes(StandardCharsets.US_ASCII));
        Path store = out.resolve("truststore.p12");
        writeTrustStore(new X509Certificate[]{server.caCertificate()}, store);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));

        System.out.println("Local stand-in for the app's backend server (not the real server)");
        System.out.println("  data file : " + data.toAbsolutePath());
        System.out.println("  base URL  : " + server.baseUrl());
        System.out.println("  port      : " + server.port());
        System.out.println("  instance  : " + server.hostAndPort() + "   (the app's \"config\" preferences, key \"instance\")");
        System.out.println("  CA (PEM)  : " + caPem.toAbsolutePath());
        System.out.println("  trust     : -Djavax.net.ssl.trustStore=" + store.toAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + TRUST_STORE_PASSWORD + " -Djavax.net.ssl.trustStoreType=PKCS12");
        Thread.currentThread().join();
    }
}
