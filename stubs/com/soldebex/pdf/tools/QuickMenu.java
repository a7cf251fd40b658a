// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.tools;

import java.util.ArrayList;
import java.util.List;

/** The small menu shown over a selected annotation. */
public class QuickMenu {
    public final List<QuickMenuItem> items = new ArrayList<>();
}
