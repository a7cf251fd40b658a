package chips;

import tokeninput.TokenInputView;

/**
 * Clears every token of a token view; posted before a new set of tokens is added.
 */
public final class ComponentBuilder implements Runnable {
    public final TokenInputView tokenView;

    public ComponentBuilder(TokenInputView tokenView) {
        this.tokenView = tokenView;
    }

    @Override
    public final void run() {
        this.tokenView.clear();
    }
}
