// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

/** Holds the SDK's listener type a_2, which the app's tab holders implement; it declares no methods. */
public class q_2 {
    public interface a_2 {
    }
}
