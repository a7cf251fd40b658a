package app.auth.interceptor;

import kotlin.Pair;
import app.preview.PreviewEtaFetcher;


import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * An interceptor that retries a request once, based on a provided {@link RetryPolicy}.
 */
public final class RetryInterceptor implements Interceptor {

    /**
     * Policy that decides whether to retry and how long to wait before retrying.
     */
    public final RetryPolicy policy;

    /**
     * @param policy Policy to determine retry logic and delay.
     */
    public RetryInterceptor(PreviewEtaFetcher policy) {
        this.policy = policy;
    }

    /**
     * Intercepts the request and conditionally retries it based on the policy.
     *
     * @param chain Interceptor chain to process the request.
     * @return Final {@link e0_2} after retry logic is applied.
     * @throws IOException If a request or the policy fails.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Decide whether to retry the request
        Pair<Boolean, Long> shouldRetryAndWait = policy.shouldRetry(response);
        // Unboxing throws NullPointerException if the policy returns a null flag.
        boolean shouldRetry = shouldRetryAndWait.getFirst();   // whether retry is needed
        // The wait is unboxed even when no retry follows, so a null wait fails every response,
        // retried or not.
        long waitTimeMillis = shouldRetryAndWait.getSecond();   // how long to wait before retrying

        // Retries at most once: the second response is returned as is, and the policy is not asked
        // about it.
        if (shouldRetry) {
            response.close();
            try {
                // Blocks the calling thread for the whole wait. A negative value makes
                // Thread.sleep throw IllegalArgumentException. An interrupt ends the wait early,
                // keeps the interrupt flag set and cancels the retry.
                Thread.sleep(waitTimeMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                InterruptedIOException interrupted = new InterruptedIOException("Retry wait interrupted");
                interrupted.initCause(e);
                throw interrupted;
            }
            // Sends the same request object again, and this response replaces the first one.
            response = chain.proceed(request); // retry
        }

        return response;
    }

    /**
     * Interface to define custom retry logic based on an {@link e0_2}.
     */
    public interface RetryPolicy {

        /**
         * Decides whether to retry a request based on the response,
         * and specifies how long to wait before retrying.
         *
         * @param response The response to evaluate.
         * @return A {@link e_2} where:
         *         <ul>
         *           <li>{@code a} is whether to retry</li>
         *           <li>{@code b} is the wait time in milliseconds</li>
         *         </ul>
         */
        Pair<Boolean, Long> shouldRetry(Response response) throws IOException;
    }
}
