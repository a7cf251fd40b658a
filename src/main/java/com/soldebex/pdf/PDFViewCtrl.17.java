package com.soldebex.pdf;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.OverScroller;
import com.soldebex.sdf.DictIterator;
import com.soldebex.sdf.Obj;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class PDFViewCtrl extends ViewGroup {

    /**
     * Enables/disables debug mode.
     */
    public static boolean DEBUG_LOGS = false;
    public float initialScaleFactor;
    public int currentPage;
    public ExternalAnnotManager annotManager;
    public float minZoom;
    public Bitmap pageBitmap;
    public float minScale;
    public int canvasHeight;
    public float fitPageZoom;
    public int pageIndex;
    public boolean isPaused;
    public final SparseIntArray pageOffsetsX;
    public final AnimationHandler animationHandler;
    public final PageHandler pageHandler;
    public final ActionHandler actionHandler;
    public final boolean canScroll;
    public boolean isAnimating;
    public final int visibleRows;
    public boolean isFlinging;
    public ZoomLimitMode zoomLimitMode;
    public PDFDoc doc;
    // Kinetic scrolling
    public final OverScroller horizontalScroller;
    public boolean doubleTapEnabled;

    /**
     * The ActionPhase defines the progress of an action, for use in callback
     * providers.
     */
    public enum ActionPhase {
        /**
         * The action is starting.
         */
        BEGIN(-1),
        /**
         * The action is in progress.
         */
        ONGOING(0),

        /**
         * The action is finished.
         */
        END(1),
        /**
         * The code being sent has no notion of action phase.
         */
        SILENT(0);

        private final int value;

        ActionPhase(int value) {
            this.value = value;
        }
    }

    /**
     * Performs the HTTP request described by a native request object and stores
     * the result in a native response object.
     */
    public static class PrivateDownloader {
        public static void partDownloadRequested(long request_handle, long response_handle) {
            if (request_handle == 0L || response_handle == 0L) {
                return;
            }

            boolean isReadingContent = false;
            java.net.HttpURLConnection url_conn = null;
            Obj request_obj = Obj.a(request_handle, null);
            Obj response_obj = Obj.a(response_handle, null);
            try {

                Obj url_obj = request_obj.c("url");
                if (url_obj == null) return;

                String urlString = url_obj.e();
                String method = request_obj.c("method").e();
                URL url = new URL(urlString);
                url_conn = (java.net.HttpURLConnection) url.openConnection();

                // HEAD, GET, POST
                if (method.equalsIgnoreCase("head")) {
                    url_conn.setRequestMethod("HEAD");
                } else if (method.equalsIgnoreCase("get")) {
                    url_conn.setRequestMethod("GET");
                    isReadingContent = true;
                } else if (method.equalsIgnoreCase("post")) {
                    url_conn.setRequestMethod("POST");
                    isReadingContent = true;
                    url_conn.setDoOutput(true);
                } else {
                    // only GET, HEAD and POST are supported
                    response_obj.z("message", "Unsupported HTTP Method called");
                    return;
                }

                // Request headers
                Obj headers_obj = request_obj.c("headers");
                if (headers_obj != null) {
                    DictIterator headers_itr = headers_obj.g();
                    while (headers_itr.d()) {
                        String key = headers_itr.e().i();
                        String val = headers_itr.i().e();
                        url_conn.setRequestProperty(key, val);
                        headers_itr.h();
                    }
                }

                // Body
                Obj body_obj = request_obj.c("body");
                if (body_obj != null) {
                    byte[] buffer = Obj.GetBuffer(body_obj.a);

                    url_conn.setFixedLengthStreamingMode(buffer.length);


                    try (OutputStream out = new BufferedOutputStream(url_conn.getOutputStream())) {
                        out.write(buffer);
                        out.flush();
                    }

                }

                int status;

                status = url_conn.getResponseCode();
                response_obj.x("status", status);

                // Response headers
                Obj temp_headers_obj = response_obj.v("headers");
                for (Map.Entry<String, List<String>> header: url_conn.getHeaderFields().entrySet()) {
                    String key = header.getKey();
                    temp_headers_obj.z(key, url_conn.getHeaderField(key));
                }

                // only GET/POST with a 200 or 206 response carry a body to read
                if (isReadingContent && (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_PARTIAL)) {
                    int nbytes;

                    byte[] buffer = null;
                    if ((nbytes = url_conn.getContentLength()) > 0) {
                        buffer = new byte[nbytes];
                        try (DataInputStream in = new DataInputStream(url_conn.getInputStream())) {
                            // the Content-Length header gives the exact buffer size
                            in.readFully(buffer);
                        }
                    } else {
                        // unknown length: read until the end of the stream
                        try (InputStream in = url_conn.getInputStream()) {

                            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                            int bytesRead;
                            byte[] mBuffer = new byte[1024];


                            while ((bytesRead = in.read(mBuffer)) != -1) {
                                byteBuffer.write(mBuffer, 0, bytesRead);
                            }
                            buffer = byteBuffer.toByteArray();
                        }
                    }
                    if (null != buffer) {
                        Obj.PutString(response_obj.a, "response_body", buffer);
                        response_obj.x("response_length", buffer.length);
                    }
                }
            } catch(IOException e){
                String errorContents = "";
                if (url_conn != null) {
                    errorContents = PDFViewCtrl.readStreamToString(url_conn.getErrorStream());

                }
                try {
                    if (errorContents != null && errorContents.length() > 0) {
                        response_obj.x("status", 400.0);
                        response_obj.z("message", errorContents);
                    }
                } catch (Exception e2) {
                    // the response object could not be updated
                }

            } catch(Exception e) {
                String errorMessage = e.getMessage();

                try {
                    if (errorMessage != null && errorMessage.length() > 0) {
                        response_obj.x("status", 400.0);
                        response_obj.z("message", errorMessage);
                    }
                } catch (Exception e2) {
                    // the response object could not be updated
                }
            } finally {
                if (url_conn != null) {
                    url_conn.disconnect();
                }
            }
        }
    }

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Callback for a change in page.
     */
    public interface PageChangeListener {
        /**
         * Invoked when the page changes.
         *
         * @param old_page The previous page.
         * @param cur_page The current page.
         * @param change_state The phase of the page change.
         */
        void onPageChanged(int old_page, int cur_page, ActionPhase change_state);
    }

    public interface PagePreparedListener {
        /**
         * The given thumbnail is ready at the given page number.
         *
         * @param page_num the thumbnail page number.
         * @param width    the width of the thumbnail
         * @param height   the height of the thumbnail
         * @param imagedata the raw image data.
         */
        void onPagePrepared(int page_num, int width, int height, int[] imagedata);
    }

    public enum ConversionStatus {
        FINISHED(0),
        PROGRESS(1),
        FAILED(2);

        private final int value;

        ConversionStatus(int value) {
            this.value = value;
        }
    }
}
