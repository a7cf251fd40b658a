// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** The style of a line annotation's start or end. */
public class o_2 {
}
