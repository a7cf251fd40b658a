package annotation;

/**
 * How a pin is drawn and what it allows: selection, moving, sizes and transparency.
 */
public interface PinAppearance {
    boolean isDrawBorderOnSelection();

    boolean isSelected();

    boolean isSelectEnabled();

    boolean isMoveEnabled();

    boolean isResizeOnZoom();

    boolean isDrawGuidesOnDrag();

    float getSizeMultiplierOnSelection();

    float getSizeMultiplierOnDrag();

    float getSizeMultiplier();

    float getTransparency();
}
