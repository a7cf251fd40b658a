// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** The border style of a shape annotation. */
public class w_2 {
}
