package chips;

import tokeninput.TokenInputView;

/**
 * Adds one object to a token view as a token.
 */
public final class DRVisitorCreateViewModel implements Runnable {
    public final TokenInputView tokenView;
    public final Object token;

    public DRVisitorCreateViewModel(TokenInputView tokenView, Object token) {
        this.tokenView = tokenView;
        this.token = token;
    }

    @Override
    public final void run() {
        this.tokenView.addObject(this.token);
    }
}
