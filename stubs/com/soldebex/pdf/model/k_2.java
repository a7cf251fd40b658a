// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** A font of text annotations. */
public class k_2 {
}
