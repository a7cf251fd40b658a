/*
 * Session-level events: six payload-free singletons matched by identity, and six value classes
 * carrying a Bundle, an auth error type, a flag, a message, text or a Uri. Each value event is a
 * new object, so handlers match it by type and then read its field.
 */
package app.scp.selection;

import android.net.Uri;
import android.os.Bundle;

public abstract class SessionEvent {
    public static final class SessionEventSingletonA extends SessionEvent {
        public static final SessionEventSingletonA INSTANCE = new SessionEventSingletonA();
    }

    public static final class SessionEventSingletonB extends SessionEvent {
        public static final SessionEventSingletonB INSTANCE = new SessionEventSingletonB();
    }

    public static final class SessionEventSingletonC extends SessionEvent {
        public static final SessionEventSingletonC INSTANCE = new SessionEventSingletonC();
    }

    public static final class SessionEventSingletonD extends SessionEvent {
        public static final SessionEventSingletonD INSTANCE = new SessionEventSingletonD();
    }

    public static final class SessionEventSingletonE extends SessionEvent {
        public static final SessionEventSingletonE INSTANCE = new SessionEventSingletonE();
    }

    public static final class SessionEventSingletonF extends SessionEvent {
        public static final SessionEventSingletonF INSTANCE = new SessionEventSingletonF();
    }

    public static final class SessionEventWithBundle extends SessionEvent {
        public final Bundle bundle;

        public SessionEventWithBundle(Bundle bundle) {
            // Stores the Bundle itself, not a copy, so changes made elsewhere show through.
            this.bundle = bundle;
        }
    }

    public static final class SessionEventWithErrorType extends SessionEvent {
        public final AuthErrorType errorType;

        public SessionEventWithErrorType(AuthErrorType authErrorType) {
            // AuthErrorType.NONE is a legal value here, so this event alone does not mean a
            // failure happened.
            this.errorType = authErrorType;
        }
    }

    public static final class SessionEventWithFlag extends SessionEvent {
        public final boolean flag;

        public SessionEventWithFlag(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class SessionEventWithMessage extends SessionEvent {
        public final String message;

        public SessionEventWithMessage() {
            // The no-argument form leaves message null, so readers must handle a missing message.
            this(null);
        }

        public SessionEventWithMessage(String message) {
            this.message = message;
        }
    }

    public static final class SessionEventWithText extends SessionEvent {
        public final String text;

        public SessionEventWithText(String text) {
            // Unlike message, text has no default constructor and is stored exactly as passed.
            this.text = text;
        }
    }

    public static final class SessionEventWithUri extends SessionEvent {
        public final Uri uri;

        public SessionEventWithUri(Uri uri) {
            // Keeps the Uri as passed; nothing parses or validates it here.
            this.uri = uri;
        }
    }
}
