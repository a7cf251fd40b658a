/*
 * Coroutine body that fetches a preview for the given id with a blocking Retrofit call and returns
 * a TaggedValue: the response body on success, or null with an error code and the HTTP status on
 * failure. Before that, it stores the preview's cookies, parsed by CookieFactory, in the shared
 * static IssueCache.groupedIssues map under the preview's links value, so a later call with the
 * same links replaces the entry. Any throwable leaves unchanged through sneakyThrow.
 */
package app.preview2;

import app.outcome.TaggedValue;
import com.oracle.aconex.data.preview.model.Preview;
import com.oracle.aconex.data.utils.extensions.CookieFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.IssueCache;
import okhttp3.ResponseBody;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

@DebugMetadata(c = "com.oracle.aconex.data.preview.repository.PreviewRepository$getPreviewCoroutineForMail$2", f = "PreviewRepository.kt", l = {}, m = "invokeSuspend")
public final class GetPreviewForMailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewRepository repository;
    public final String mailId;

    public GetPreviewForMailContinuation(PreviewRepository repository, String mailId, Continuation<? super GetPreviewForMailContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.mailId = mailId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new GetPreviewForMailContinuation(this.repository, this.mailId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetPreviewForMailContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // execute() blocks the current thread until the HTTP exchange ends, so this block
            // belongs on a dispatcher that allows blocking I/O. Network failures surface here as
            // IOException.
            Response response = this.repository.getApi().getPreviewCoroutine(this.mailId).execute();
            HashMap cookieCache = IssueCache.groupedIssues;
            Preview preview;
            String links;
            // With no response or no body, links stays null and becomes the map key below.
            if (response != null && (preview = (Preview) response.body()) != null) {
                links = preview.getLinks();
            } else {
                links = null;
            }

            Preview cookiePreview;
            Iterable cookies;
            ArrayList cookieList;
            if (response != null && (cookiePreview = (Preview) response.body()) != null && (cookies = cookiePreview.getCookies()) != null) {
                // collectionSizeOrDefault sizes the list from the cookies when they form a
                // Collection and uses 10 otherwise. Each string becomes one parsed cookie, in
                // order.
                cookieList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cookies, 10));
                for (String cookie : (Iterable<String>) cookies) {
                    cookieList.add(CookieFactory.INSTANCE.fromString(cookie));
                }
            } else {
                cookieList = null;
            }

            // HashMap accepts null keys and values, so a missing body stores a null-to-null entry,
            // and an existing entry under the same links is overwritten.
            cookieCache.put(links, cookieList);
            TaggedValue outcome;
            if (response.isSuccessful()) {
                outcome = new TaggedValue<>(response.body());
            } else {
                int statusCode = response.code();
                ResponseBody errorBody = response.errorBody();
                // string() reads the whole error body into memory; with no error body, the checks
                // below fall through to the empty code.
                String error = errorBody != null ? errorBody.string() : null;
                String errorCode;
                // The checks are case-sensitive and run in this order, so the infected-file code
                // wins. For example, a body containing VIRUS, PREVIEW_ERROR and
                // FILE_TYPE_NOT_SUPPORTED yields CANNOT_DOWNLOAD_INFECTED_FILE, while VIRUS
                // without PREVIEW_ERROR skips this branch.
                if (error != null && kotlin.text.StringsKt.contains(error, "VIRUS", false) && kotlin.text.StringsKt.contains(error, "PREVIEW_ERROR", false)) {
                    errorCode = "CANNOT_DOWNLOAD_INFECTED_FILE";
                } else if (error != null && kotlin.text.StringsKt.contains(error, "CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS", false)) {
                    errorCode = "CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS";
                } else if (error != null && kotlin.text.StringsKt.contains(error, "FILE_TYPE_NOT_SUPPORTED", false)) {
                    errorCode = "FILE_TYPE_NOT_SUPPORTED";
                } else {
                    // Any other failure, such as a 500 whose body names none of these markers,
                    // gets an empty code, and its status code is still recorded.
                    errorCode = "";
                }

                outcome = new TaggedValue<>(null, errorCode, new Integer(statusCode));
            }
            return outcome;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached at run time; it only ends
            // the block for Java's return rules.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the blocking call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
