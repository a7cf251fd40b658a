// Stands in for the commercial PDF SDK's Tools UI (not served): the viewer fragment, written from the app's calls.
package com.soldebex.pdf.controls;


/** The viewer fragment; o_2 is where its annotation toolbar sits. */
public class m1_2 extends i1_2 {

    public enum o_2 {
        TOP
    }
}
