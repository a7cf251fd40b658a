// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** The scale of a measuring (ruler) annotation. */
public class v_2 {
}
