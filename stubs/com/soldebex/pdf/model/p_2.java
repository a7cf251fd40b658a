// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** The dash style of a line annotation. */
public class p_2 {
}
