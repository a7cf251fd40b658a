/*
 * States of the daily report list: Empty, with one shared instance, and Loaded or Failed, each
 * carrying a DRListUiState payload.
 */
package com.oracle.aconex.dailyReports.ui;

import app.dailyreports.ui.DRListUiState;

public abstract class UiState {
    public static final class Empty extends UiState {
        public static final Empty instance = new Empty();

        public Empty() {

        }
    }

    public static final class Loaded extends UiState {

        public final DRListUiState payload;

        public Loaded(DRListUiState dRListUiState) {
            this.payload = dRListUiState;
        }
    }

    public static final class Failed extends UiState{

        public final DRListUiState payload;

        public Failed(DRListUiState dRListUiState) {
            this.payload = dRListUiState;
        }
    }
}
