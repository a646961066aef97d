package com.renvolia.shareguide.widget.bubble;

/**
 * The look of a speech-bubble view: fill and border colours and the side its arrow points to.
 */
public interface BubbleStyle {

    /**
     * Where the bubble's arrow points; None draws a plain rounded box.
     */
    enum ArrowDirection {
        None,
        Down
    }

    /**
     * Colours here are colour values, not resource ids.
     */
    void setFillColor(int fillColor);

    void setBorderColor(int borderColor);

    void setArrowDirection(ArrowDirection arrowDirection);
}
