/*
 * An OkHttp interceptor that rewrites the URL and headers of each outgoing request according to
 * the endpoint it targets, then applies timeouts for that call before passing it on. intercept
 * lets token requests through untouched, rebuilds the URL through replaceDoubleSlash, and walks an
 * ordered chain of URL tests in which the first match decides which fixed header pairs are added
 * or removed. A second, independent pass then takes the application key off export and
 * file-transfer requests. Timeout headers set by callers override the chain's current values. The
 * static matchers are plain substring tests on the URL text and the HTTP method, and both passes
 * use them.
 */
package app.auth.interceptor;

import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import app.network.UrlHelpers;

import com.oracle.aconex.data.utils.AconexUrlUtil;
import com.oracle.aconex.data.utils.CommonUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Each header pair is held as a one-entry map, and branches read the name and value from that
 * single entry. All of these fields are final and are shared by every request that passes through
 * the same instance.
 */
public final class HeaderInterceptor implements Interceptor {

    /**
     * Full User-Agent string built in the constructor. Only the markedup branch sends it; every
     * other branch that sets User-Agent sends the plain value from userAgentHeadersVal.
     */
    public final String userAgent;
    /**
     * Most branches add the application key. The export-punch branch and the file-transfer pass at
     * the end of intercept remove it again.
     */
    public final Map<String, String> applicationKeyHeadersVal = Collections.singletonMap("x-application-key", "<APPLICATION_KEY>");
    public final Map<String, String> applicationHeadersVal = Collections.singletonMap("x-application", "<APPLICATION_ID>");
    /**
     * application-type and key-state are added by the evsaria-export, IdP, marker and default
     * branches. x-type-mdm is added by the evsaria-export, marker and default branches only.
     */
    public final Map<String, String> applicationTypeHeadersVal = Collections.singletonMap("application-type", "ANDROID PHONE");
    public final Map<String, String> keyStateHeadersVal = Collections.singletonMap("key-state", "VALID");
    public final Map<String, String> contentTypeJsonHeadersVal = Collections.singletonMap("Content-Type", "application/json");
    public final Map<String, String> typeMdmHeadersVal = Collections.singletonMap("x-type-mdm", "ENABLE");
    public final Map<String, String> userAgentHeadersVal = Collections.singletonMap("User-Agent", "Android");
    /**
     * This Accept value is added by the checklist-PDF branch and removed by the export-punch and
     * daily-report branches.
     */
    public final Map<String, String> acceptHeadersVal = Collections.singletonMap("Accept", "text/html,application/vnd.aconex.inspections.v2+json");
    public final Map<String, String> contentTypePdfHeadersVal = Collections.singletonMap("Content-Type", "application/pdf");
    public final Map<String, String> contentTypeMultipartHeadersVal = Collections.singletonMap("Content-Type", "multipart/form-data");
    /**
     * The version sent is the text before the first space of the build string, so "25.1.1
     * BUILD(113)" yields "25.1.1".
     */
    public final Map<String, String> clientVersionHeadersVal = Collections.singletonMap("Client-Version", StringsKt.split("25.1.1 BUILD(113)", new String[]{" "}, false, 0).get(0));
    /**
     * The id is computed once, when the interceptor is constructed: the UUID string from
     * CommonUtils with every hyphen removed. Every request through the same instance therefore
     * carries the same X-Request-Id.
     */
    public final Map<String, String> requestIdHeadersVal = Collections.singletonMap("X-Request-Id", StringsKt.replace(CommonUtils.Companion.getRandomUUIDInLowerCase(), "-", "", false));
    /**
     * The Boolean is turned into the text "false" through String.valueOf wherever this header is
     * added.
     */
    public final Map<String, Boolean> complianceHeadersVal = MapsKt.mapOf(new Pair<>("App-High-Compliance", Boolean.FALSE));

    /**
     * Joins the caller's prefix, the fixed build string, the Android release and the device maker
     * and model; a null maker or model becomes an empty string. For prefix P on Android 14 with
     * maker M and model N, the result is "P/25.1.1 BUILD(113) (Linux; U; Android 14; M N".
     */
    public HeaderInterceptor(String userAgent) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        this.userAgent = userAgent + "/25.1.1 BUILD(113) (Linux; U; Android " + Build.VERSION.RELEASE + "; "
                + (manufacturer == null ? "" : manufacturer) + ' ' + (model == null ? "" : model);
    }

    /**
     * Every step copies the request into a new Request.Builder and reassigns request, so later
     * tests see the URL and headers produced by earlier steps. OkHttp's addHeader appends rather
     * than replaces, so a header already on the incoming request keeps its value and gains a
     * second one unless the branch removes it first.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Check if the request is to the token endpoint -> no header manipulation needed
        if (RequestMatchers.isTokenRequest(request)) {
            // Returning here also skips the timeout handling at the end, so timeout headers on
            // token requests have no effect.
            return chain.proceed(request);
        }

        // The locale comes from the system Resources, not from the app's own configuration, and
        // only the first entry of the list is used.
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Locale locale = locales.get(0);
        // Language and country are joined by an underscore, so "en" and "US" give "en_US"; a
        // locale with no country gives "en_".
        Map<String, String> languageHeader = Collections.singletonMap("Accept-Language", locale.getLanguage() + "_" + locale.getCountry());

        AconexUrlUtil.Companion companion = AconexUrlUtil.Companion;
        String url = request.url().uri().toString();
        HttpUrl httpUrl = request.url();
        // replaceDoubleSlash gets the full URL together with its scheme, host, path, query and
        // port, and returns the string that becomes the new URL.
        String correctedUrl = companion.replaceDoubleSlash(url, httpUrl.scheme(), httpUrl.host(), httpUrl.uri().getPath(), httpUrl.query(), httpUrl.uri().getPort());
        // The request is rebuilt only when the corrected string is non-empty; an empty result
        // leaves the original URL in place. Request.Builder.url(String) throws
        // IllegalArgumentException if the string is not a valid http or https URL.
        boolean baseUrlIsBlank = correctedUrl.length() > 0;
        if (baseUrlIsBlank) {
            Request.Builder requestBuilder = new Request.Builder(request);
            requestBuilder.url(correctedUrl);
            request = requestBuilder.build();
        }

        // Any path containing "config" takes this branch, including longer segments such as
        // "configuration", and the match is case-sensitive. Authorization is removed after the
        // other headers are added, so these requests go out without it.
        if (StringsKt.contains(request.url().uri().getPath(), "config", false)) {
            Request.Builder requestBuilder = new Request.Builder(request);
            String key = CollectionsKt.first(userAgentHeadersVal.entrySet()).getKey();
            String value = CollectionsKt.first(userAgentHeadersVal.entrySet()).getValue();
            requestBuilder.addHeader(key, value);
            String key2 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
            String value2 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getValue();
            requestBuilder.addHeader(key2, value2);
            String key3 = CollectionsKt.first(clientVersionHeadersVal.entrySet()).getKey();
            String value3 = CollectionsKt.first(clientVersionHeadersVal.entrySet()).getValue();
            requestBuilder.addHeader(key3, value3);
            String key4 = CollectionsKt.first(languageHeader.entrySet()).getKey();
            String value4 = CollectionsKt.first(languageHeader.entrySet()).getValue();
            requestBuilder.addHeader(key4, value4);
            String key5 = CollectionsKt.first(requestIdHeadersVal.entrySet()).getKey();
            String value5 = CollectionsKt.first(requestIdHeadersVal.entrySet()).getValue();
            requestBuilder.addHeader(key5, value5);
            String key6 = CollectionsKt.first(complianceHeadersVal.entrySet()).getKey();
            String value6 = String.valueOf(CollectionsKt.first(complianceHeadersVal.entrySet()).getValue().booleanValue());
            requestBuilder.addHeader(key6, value6);
            // OkHttp compares header names without regard to case, so this also drops a header
            // sent as "Authorization".
            requestBuilder.removeHeader("authorization");
            request = requestBuilder.build();
        } else {
            // From here on the else-if chain is ordered: the first test that matches decides the
            // headers and no later branch runs. Reordering the tests changes which requests get
            // which headers.
            HttpUrl httpUrlPreSet = request.url();
            // A path containing "markedup" gets only the application key and the full User-Agent.
            // The old User-Agent is removed first, so exactly one value is sent.
            if (StringsKt.contains(httpUrlPreSet.uri().getPath(), "markedup", false)) {
                Request.Builder requestBuilder = new Request.Builder(request);
                String key = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                String value = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                requestBuilder.addHeader(key, value);
                request = requestBuilder.build();
                String requestBuilderUserAgent = userAgent;
                if (requestBuilderUserAgent != null) {
                    Request.Builder requestBuilder2 = new Request.Builder(request);
                    requestBuilder2.removeHeader("User-Agent");
                    requestBuilder2.addHeader("User-Agent", requestBuilderUserAgent);
                    request = requestBuilder2.build();
                }
            } else {
                // This branch also takes field-management evsaria exports, so they never reach
                // the field-management branch below. The application key and Accept are removed
                // before language and x-application are added.
                boolean isExportPunch = UrlHelpers.containsText(httpUrlPreSet, "issues/export/pdf", false) | isFieldEvsariaExport(request);
                if (isExportPunch) {
                    Request.Builder requestBuilder3 = new Request.Builder(request);
                    String key = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                    requestBuilder3.removeHeader(key);
                    String key2 = CollectionsKt.first(acceptHeadersVal.entrySet()).getKey();
                    requestBuilder3.removeHeader(key2);
                    String key3 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                    String value = CollectionsKt.first(languageHeader.entrySet()).getValue();
                    requestBuilder3.addHeader(key3, value);
                    String key4 = CollectionsKt.first(applicationHeadersVal.entrySet()).getKey();
                    String value2 = CollectionsKt.first(applicationHeadersVal.entrySet()).getValue();
                    // The x-application added here is removed and added again by the file-transfer
                    // pass at the end, which still leaves a single value.
                    requestBuilder3.addHeader(key4, value2);
                    request = requestBuilder3.build();
                } else if (isEvsariaPdfExport(request)) {
                    Request.Builder requestBuilder4 = new Request.Builder(request);
                    String key5 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                    String value3 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key5, value3);
                    String key6 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getKey();
                    String value4 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key6, value4);
                    String key7 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                    String value5 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                    requestBuilder4.addHeader(key7, value5);
                    String key8 = CollectionsKt.first(userAgentHeadersVal.entrySet()).getKey();
                    String value6 = CollectionsKt.first(userAgentHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key8, value6);
                    String key9 = CollectionsKt.first(typeMdmHeadersVal.entrySet()).getKey();
                    String value7 = CollectionsKt.first(typeMdmHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key9, value7);
                    String key10 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
                    String value8 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key10, value8);
                    String key11 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getKey();
                    String value9 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key11, value9);
                    String key12 = CollectionsKt.first(applicationHeadersVal.entrySet()).getKey();
                    String value10 = CollectionsKt.first(applicationHeadersVal.entrySet()).getValue();
                    requestBuilder4.addHeader(key12, value10);
                    // isEvsariaPdfExport is part of isExportReq, so the file-transfer pass later
                    // strips the application key added here and leaves x-application with one
                    // value.
                    request = requestBuilder4.build();
                } else if (StringsKt.contains(httpUrlPreSet.uri().getPath(), "field-management", false)) {
                    // non-multipart is a marker set by the caller: any non-empty value selects the
                    // branch without the multipart Content-Type. The marker is removed so it is
                    // never sent.
                    String nonMultipart = request.header("non-multipart");
                    if (nonMultipart != null && nonMultipart.length() > 0) {
                        Request.Builder requestBuilder10 = new Request.Builder(request);
                        requestBuilder10.removeHeader("non-multipart");
                        String key33 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                        String value27 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                        requestBuilder10.addHeader(key33, value27);
                        request = requestBuilder10.build();
                    } else {
                        // For example, a POST to
                        // /field-management/api/projects/1/issues/2/attachments without the marker
                        // gets the multipart Content-Type and the application key here. At the
                        // end, isIssueAttachmentCreate swaps that key for x-application.
                        Request.Builder requestBuilder11 = new Request.Builder(request);
                        String key34 = CollectionsKt.first(contentTypeMultipartHeadersVal.entrySet()).getKey();
                        String value28 = CollectionsKt.first(contentTypeMultipartHeadersVal.entrySet()).getValue();
                        requestBuilder11.addHeader(key34, value28);
                        String key35 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                        String value29 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                        requestBuilder11.addHeader(key35, value29);
                        request = requestBuilder11.build();
                    }
                } else if (isDailyReportPdfRequest(request)) {
                    Request.Builder requestBuilder5 = new Request.Builder(request);
                    String key13 = CollectionsKt.first(acceptHeadersVal.entrySet()).getKey();
                    requestBuilder5.removeHeader(key13);
                    String key14 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                    String value11 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                    requestBuilder5.addHeader(key14, value11);
                    String key15 = CollectionsKt.first(contentTypePdfHeadersVal.entrySet()).getKey();
                    String value12 = CollectionsKt.first(contentTypePdfHeadersVal.entrySet()).getValue();
                    requestBuilder5.addHeader(key15, value12);
                    String key16 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                    String value13 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                    requestBuilder5.addHeader(key16, value13);
                    request = requestBuilder5.build();
                } else if (UrlHelpers.containsText(httpUrlPreSet, "mobile/auth/idp", false)) {
                    Request.Builder requestBuilder6 = new Request.Builder(request);
                    String key17 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                    String value14 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key17, value14);
                    String key18 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getKey();
                    String value15 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key18, value15);
                    String key19 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                    String value16 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                    requestBuilder6.addHeader(key19, value16);
                    String key20 = CollectionsKt.first(userAgentHeadersVal.entrySet()).getKey();
                    String value17 = CollectionsKt.first(userAgentHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key20, value17);
                    String key21 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
                    String value18 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key21, value18);
                    String key22 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getKey();
                    String value19 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key22, value19);
                    String key23 = CollectionsKt.first(clientVersionHeadersVal.entrySet()).getKey();
                    String value20 = CollectionsKt.first(clientVersionHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key23, value20);
                    String key24 = CollectionsKt.first(requestIdHeadersVal.entrySet()).getKey();
                    String value21 = CollectionsKt.first(requestIdHeadersVal.entrySet()).getValue();
                    requestBuilder6.addHeader(key24, value21);
                    String key25 = CollectionsKt.first(complianceHeadersVal.entrySet()).getKey();
                    String value22 = String.valueOf(CollectionsKt.first(complianceHeadersVal.entrySet()).getValue().booleanValue());
                    requestBuilder6.addHeader(key25, value22);
                    requestBuilder6.removeHeader("authorization");
                    request = requestBuilder6.build();
                } else if (isChecklistPdfRequest(request)) {
                    Request.Builder requestBuilder7 = new Request.Builder(request);
                    String key26 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
                    requestBuilder7.removeHeader(key26);
                    String key27 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                    String value23 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                    requestBuilder7.addHeader(key27, value23);
                    String key28 = CollectionsKt.first(acceptHeadersVal.entrySet()).getKey();
                    String value24 = CollectionsKt.first(acceptHeadersVal.entrySet()).getValue();
                    requestBuilder7.addHeader(key28, value24);
                    request = requestBuilder7.build();
                } else if (isChecklistAttachmentRequest(request)) {
                    Request.Builder requestBuilder8 = new Request.Builder(request);
                    String key29 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
                    requestBuilder8.removeHeader(key29);
                    String key30 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                    String value25 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                    requestBuilder8.addHeader(key30, value25);
                    request = requestBuilder8.build();
                } else {
                    // issue_preview and unauthenticated_request are marker headers set by the
                    // caller, and a non-empty value in either one selects the next branch. The
                    // second is read only when the first is absent or empty, because either one
                    // alone is enough.
                    String issuePreview = request.header("issue_preview");
                    boolean hasIssuePreview = issuePreview != null && issuePreview.length() > 0;
                    boolean isUnauthenticated = false;
                    if (!hasIssuePreview) {
                        String unauthenticated = request.header("unauthenticated_request");
                        isUnauthenticated = unauthenticated != null && unauthenticated.length() > 0;
                    }
                    if (hasIssuePreview || isUnauthenticated) {
                        Request.Builder requestBuilder9 = new Request.Builder(request);
                        String key36 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getKey();
                        String value30 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getValue();
                        requestBuilder9.addHeader(key36, value30);
                        String key37 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getKey();
                        String value31 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getValue();
                        requestBuilder9.addHeader(key37, value31);
                        String key38 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
                        String value32 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getValue();
                        requestBuilder9.addHeader(key38, value32);
                        String key39 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                        String value33 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                        requestBuilder9.addHeader(key39, value33);
                        String key40 = CollectionsKt.first(typeMdmHeadersVal.entrySet()).getKey();
                        String value34 = CollectionsKt.first(typeMdmHeadersVal.entrySet()).getValue();
                        requestBuilder9.addHeader(key40, value34);
                        // Authorization and both markers are removed after the headers are added,
                        // so the server receives neither the markers nor any credentials.
                        requestBuilder9.removeHeader("authorization");
                        requestBuilder9.removeHeader("issue_preview");
                        requestBuilder9.removeHeader("unauthenticated_request");
                        request = requestBuilder9.build();
                    } else if (isDiscoveryRequest(request) && !isLinkedUsersRequest(request)) {
                        Request.Builder requestBuilder12 = new Request.Builder(request);
                        requestBuilder12.removeHeader("Authorization");
                        request = requestBuilder12.build();
                    } else if (isAuthLobbyLogin(request) || !RequestMatchers.isTokenRequest(request)) {
                        Request.Builder requestBuilder13 = new Request.Builder(request);
                        // The lobby login is sent without the application key
                        if (!isAuthLobbyLogin(request)) {
                            String key44 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
                            String value38 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getValue();
                            requestBuilder13.addHeader(key44, value38);
                        }
                        String key45 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getKey();
                        String value39 = CollectionsKt.first(applicationTypeHeadersVal.entrySet()).getValue();
                        requestBuilder13.addHeader(key45, value39);
                        String key46 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getKey();
                        String value40 = CollectionsKt.first(keyStateHeadersVal.entrySet()).getValue();
                        requestBuilder13.addHeader(key46, value40);
                        String key47 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getKey();
                        String value41 = CollectionsKt.first(contentTypeJsonHeadersVal.entrySet()).getValue();
                        requestBuilder13.addHeader(key47, value41);
                        String key48 = CollectionsKt.first(languageHeader.entrySet()).getKey();
                        String value42 = CollectionsKt.first(languageHeader.entrySet()).getValue();
                        requestBuilder13.addHeader(key48, value42);
                        String key49 = CollectionsKt.first(clientVersionHeadersVal.entrySet()).getKey();
                        String value43 = CollectionsKt.first(clientVersionHeadersVal.entrySet()).getValue();
                        requestBuilder13.addHeader(key49, value43);
                        String key50 = CollectionsKt.first(requestIdHeadersVal.entrySet()).getKey();
                        String value44 = CollectionsKt.first(requestIdHeadersVal.entrySet()).getValue();
                        requestBuilder13.addHeader(key50, value44);
                        String key51 = CollectionsKt.first(complianceHeadersVal.entrySet()).getKey();
                        String value45 = String.valueOf(CollectionsKt.first(complianceHeadersVal.entrySet()).getValue().booleanValue());
                        requestBuilder13.addHeader(key51, value45);
                        String key52 = CollectionsKt.first(typeMdmHeadersVal.entrySet()).getKey();
                        String value46 = CollectionsKt.first(typeMdmHeadersVal.entrySet()).getValue();
                        requestBuilder13.addHeader(key52, value46);
                        request = requestBuilder13.build();
                    }
                }
            }
        }

        // This pass runs for every request that got past the token check, whichever branch ran
        // above. The flags are combined with the non-short-circuit |, so every matcher is
        // evaluated, and any single true result triggers the rewrite below.
        boolean isExportReq = UrlHelpers.containsText(request.url(), "issues/export/pdf", false) | isChecklistPdfRequest(request)
                | isFieldEvsariaExport(request) | isEvsariaPdfExport(request);
        HttpUrl httpUrl1 = request.url();
        // Matches GET requests for issue attachments under /field/api/. The method comparison
        // ignores case, so "GET" and "get" both match.
        boolean isExportReq2 = isExportReq | (StringsKt.contains(httpUrl1.uri().toString(), "/field/api/", false) &&
                StringsKt.contains(httpUrl1.uri().toString(), "issues", false) &&
                StringsKt.contains(httpUrl1.uri().toString(), "attachments", false) &&
                StringsKt.equals(request.method(), "get", true));

        HttpUrl httpUrl2 = request.url();
        // Checklist attachment POSTs. isChecklistAttachmentUpload, added further down, covers the
        // same case with "attachments" in place of "/attachments".
        boolean isFileUploadReq = isExportReq2 | (UrlHelpers.containsText(httpUrl2, "/checklists/checklists", false) &&
                UrlHelpers.containsText(httpUrl2, "/attachments", false) &&
                StringsKt.equals(request.method(), "post", true));
        HttpUrl httpUrl3 = request.url();
        // GET downloads of checklist attachment files.
        boolean isFileUploadReq3 = isFileUploadReq | (UrlHelpers.containsText(httpUrl3, "/checklists/checklists", false) &&
                UrlHelpers.containsText(httpUrl3, "attachments", false) &&
                UrlHelpers.containsText(httpUrl3, "/file/download", false) &&
                StringsKt.equals(request.method(), "get", true));
        HttpUrl httpUrl4 = request.url();

        // GETs under field/api/projects/ whose URL contains "files" anywhere.
        boolean isFileUploadReq4 = isFileUploadReq3 | (StringsKt.contains(httpUrl4.uri().toString(), "field/api/projects/", false) &&
                StringsKt.contains(httpUrl4.uri().toString(), "files", false) &&
                StringsKt.equals(request.method(), "get", true));
        HttpUrl httpUrl5 = request.url();
        boolean isFileUploadReq5 = isFileUploadReq4 | (StringsKt.contains(httpUrl5.uri().toString(), "/checklists/checklists", false) &&
                StringsKt.contains(httpUrl5.uri().toString(), "attachments", false) &&
                StringsKt.contains(httpUrl5.uri().toString(), "/file", false) &&
                StringsKt.equals(request.method(), "get", true));
        boolean isFileUploadReq6 = isFileUploadReq5 | isIssueAttachmentCreate(request) |
                isIssueAttachmentUpdate(request) | isAreaItemAttachmentUpload(request) |
                isChecklistAttachmentUpload(request);
        // Both x-application-key and x-application are removed before x-application is added, so
        // the request ends with exactly one x-application and no application key, even when a
        // branch above had already added either one.
        if (isFileUploadReq6) {
            Request.Builder requestBuilder14 = new Request.Builder(request);
            String key69 = CollectionsKt.first(applicationKeyHeadersVal.entrySet()).getKey();
            requestBuilder14.removeHeader(key69);
            String key70 = CollectionsKt.first(applicationHeadersVal.entrySet()).getKey();
            requestBuilder14.removeHeader(key70);
            String key71 = CollectionsKt.first(applicationHeadersVal.entrySet()).getKey();
            String value62 = CollectionsKt.first(applicationHeadersVal.entrySet()).getValue();
            requestBuilder14.addHeader(key71, value62);
            request = requestBuilder14.build();
        }

        // Fetch timeout values from the request headers or set default values
        String connectTimeout = request.header("CONNECT_TIMEOUT");
        String readTimeout = request.header("READ_TIMEOUT");
        String writeTimeout = request.header("WRITE_TIMEOUT");

        int connectTimeoutInt;
        int readTimeoutInt;
        int writeTimeoutInt;

        // The values are read as whole milliseconds, so READ_TIMEOUT: 30000 gives a 30-second read
        // timeout; a missing or empty header keeps the chain's current value. A non-numeric value
        // makes Integer.valueOf throw NumberFormatException out of intercept.
        boolean connectEmpty = TextUtils.isEmpty(connectTimeout);
        if (!connectEmpty) {
            Integer connectTimeoutValuePair = connectTimeout != null ?
                    Integer.valueOf(connectTimeout) : null;
            connectTimeoutInt = connectTimeoutValuePair == null ? 120 : connectTimeoutValuePair;
        } else {
            connectTimeoutInt = chain.connectTimeoutMillis();
        }

        // readEmpty, and writeEmpty below, are true when the header has a value, so for all three
        // timeouts the parse runs only on a non-empty header.
        boolean readEmpty = !TextUtils.isEmpty(readTimeout);
        if (readEmpty) {
            Integer readTimeoutValuePair = readTimeout != null ?
                    Integer.valueOf(readTimeout) : null;
            readTimeoutInt = readTimeoutValuePair == null ? 120 : readTimeoutValuePair;
        } else {
            readTimeoutInt = chain.readTimeoutMillis();
        }

        boolean writeEmpty = !TextUtils.isEmpty(writeTimeout);
        if (writeEmpty) {
            Integer writeTimeoutValuePair = writeTimeout != null ?
                    Integer.valueOf(writeTimeout) : null;
            writeTimeoutInt = writeTimeoutValuePair == null ? 120 : writeTimeoutValuePair;
        } else {
            writeTimeoutInt = chain.writeTimeoutMillis();
        }

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        // Each with...Timeout call returns a new Chain whose timeouts apply only to this proceed
        // call; the client's own configuration is left unchanged.
        Chain withConnectTimeout = chain
                .withConnectTimeout(connectTimeoutInt, timeUnit)
                .withReadTimeout(readTimeoutInt, timeUnit)
                .withWriteTimeout(writeTimeoutInt, timeUnit);

        return withConnectTimeout.proceed(request);
    }

    /**
     * POST to any URL containing both /checklists/checklists and attachments. intercept calls it
     * only in the file-transfer pass.
     */
    public static boolean isChecklistAttachmentUpload(Request request) {
        return StringsKt.contains(request.url().uri().toString(), "/checklists/checklists", false) &&
                StringsKt.contains(request.url().uri().toString(), "attachments", false) &&
                StringsKt.equals(request.method(), "post", true);
    }

    /**
     * True when the URL text contains both format=pdf and /checklists/daily-reports, in any order.
     */
    public static boolean isDailyReportPdfRequest(Request request) {
        HttpUrl url = request.url();
        return UrlHelpers.containsText(url, "format=pdf", false) &&
                UrlHelpers.containsText(url, "/checklists/daily-reports", false);
    }

    public static boolean isChecklistPdfRequest(Request request) {
        HttpUrl url = request.url();
        return UrlHelpers.containsText(url, "format=pdf", false) &&
                UrlHelpers.containsText(url, "/checklists/checklists", false);
    }

    /**
     * Unlike isChecklistAttachmentUpload, this test ignores the HTTP method. intercept uses it
     * only to choose a header branch.
     */
    public static boolean isChecklistAttachmentRequest(Request request) {
        HttpUrl url = request.url();
        return UrlHelpers.containsText(url, "attachments", false) &&
                UrlHelpers.containsText(url, "/checklists/checklists", false);
    }

    /**
     * POSTs to checklist area item attachments. All four fragments must appear somewhere in the
     * URL, not necessarily in path order.
     */
    public static boolean isAreaItemAttachmentUpload(Request request) {
        return StringsKt.contains(request.url().uri().toString(), "/checklists/checklists", false) &&
                StringsKt.contains(request.url().uri().toString(), "areas", false) &&
                StringsKt.contains(request.url().uri().toString(), "items", false) &&
                StringsKt.contains(request.url().uri().toString(), "attachments", false) &&
                StringsKt.equals(request.method(), "post", true);
    }

    /**
     * PUT form of the field-management issue attachment match. Unlike isIssueAttachmentCreate, it
     * has no /field/api/ alternative.
     */
    public static boolean isIssueAttachmentUpdate(Request request) {
        return StringsKt.contains(request.url().uri().toString(), "/field-management/api/projects", false) &&
                StringsKt.contains(request.url().uri().toString(), "issues", false) &&
                StringsKt.contains(request.url().uri().toString(), "attachments", false) &&
                StringsKt.equals(request.method(), "put", true);
    }

    /**
     * && binds tighter than ||, so this is true for a POST to either a
     * /field-management/api/projects or a /field/api/ issue attachment URL.
     */
    public static boolean isIssueAttachmentCreate(Request request) {
        return StringsKt.contains(request.url().uri().toString(), "/field-management/api/projects", false) &&
                StringsKt.contains(request.url().uri().toString(), "issues", false) &&
                StringsKt.contains(request.url().uri().toString(), "attachments", false) &&
                StringsKt.equals(request.method(), "post", true) ||
                StringsKt.contains(request.url().uri().toString(), "/field/api/", false) &&
                        StringsKt.contains(request.url().uri().toString(), "issues", false) &&
                        StringsKt.contains(request.url().uri().toString(), "attachments", false) &&
                        StringsKt.equals(request.method(), "post", true);
    }

    /**
     * Uses HttpUrl.toString(), so the match covers the query string and needs an email parameter
     * right after the question mark.
     */
    public static boolean isDiscoveryRequest(Request request) {
        return StringsKt.contains(request.url().toString(), "/discovery/noauthrest/mobile?email", false);
    }

    /**
     * Matched against the whole URL string, so any host and prefix before the lobby login path is
     * accepted.
     */
    public static boolean isAuthLobbyLogin(Request request) {
        return StringsKt.contains(request.url().toString(), "/mobile/auth/lobby/login", false);
    }

    /**
     * The query text must follow the path exactly as written, so a parameter that is reordered or
     * cased differently does not match.
     */
    public static boolean isLinkedUsersRequest(Request request) {
        return StringsKt.contains(request.url().toString(), "/mobile/user/linkedusers?app=ACONEX", false);
    }

    /**
     * Three separate substring tests, so the fragments may appear in any order anywhere in the
     * URL. Used to pick the export-punch branch and again in the file-transfer pass.
     */
    public static boolean isFieldEvsariaExport(Request request) {
        return StringsKt.contains(request.url().uri().toString(), "field-management", false) &&
                StringsKt.contains(request.url().uri().toString(), "evsaria", false) &&
                StringsKt.contains(request.url().uri().toString(), "export", false);
    }

    /**
     * Despite the name, xls and csv exports also match. The URL must contain "dalvefen" as well.
     */
    public static boolean isEvsariaPdfExport(Request request) {
        HttpUrl httpUrl = request.url();
        return UrlHelpers.containsText(httpUrl, "dalvefen", false) && (UrlHelpers.containsText(httpUrl, "issues/export/pdf", false) ||
                UrlHelpers.containsText(httpUrl, "issues/export/xls", false) ||
                UrlHelpers.containsText(httpUrl, "issues/export/csv", false));
    }
}
