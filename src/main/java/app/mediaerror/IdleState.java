/*
 * Idle state, offered as one shared IDLE instance, with no fields of its own.
 */
package app.mediaerror;

public final class IdleState extends State {
    public static final IdleState IDLE = new IdleState();
}
