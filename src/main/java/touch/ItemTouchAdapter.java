package touch;

/** A list whose rows the user can drag to another place or swipe away. */
public interface ItemTouchAdapter {
    /** A row is dragged over another place; false when it cannot go there. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** The drag ended. */
    void onDragFinished();

    /** A drag from one place to another ended: the new order is kept. */
    void persistStampMove(int fromPosition, int toPosition);

    /** A row was swiped away. */
    void onItemDismiss(int position);
}
