/*
 * Turns page-by-page lists of quad coordinates into redaction annotations when run as a
 * PDFViewCtrl.m_2 callback. Each pair of page number and Double list makes one Redaction. It is
 * sized from its first quad, pushed onto that page, and given every full group of eight
 * coordinates as a quad. It is then passed to h1_2.a, to its own m(), and to the owner's a_5.a2.
 * All redactions made in one run are reported together through a single ToolManager event.
 */
package com.soldebex.pdf.utils;

import android.util.Pair;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.Page;
import com.soldebex.pdf.Rect;
import com.soldebex.pdf.annots.Redaction;
import com.soldebex.pdf.tools.ToolManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class j1_2 implements PDFViewCtrl.m_2 {
    public final ArrayList pairs;
    public final h1_2 owner;

    public j1_2(h1_2 owner, ArrayList list) {
        this.owner = owner;
        this.pairs = list;
    }

    @Override
    public final void run() throws Exception {
        PDFDoc pdfDoc = this.owner.a_5.getDoc();
        ToolManager tm = (ToolManager) this.owner.a_5.getToolManager();
        ArrayList localPairs = this.pairs;
        // Maps each new redaction to its page number, ready for the final event.
        HashMap<Annot, Integer> annots = new HashMap<>(localPairs.size());

        for (Iterator iterator = localPairs.iterator(); iterator.hasNext(); ) {
            Pair pair = (Pair) iterator.next();
            int pageNum = (Integer) pair.first;
            ArrayList pairSecond = (ArrayList) pair.second;
            // A pair with a null coordinate list adds nothing for that page.
            if (pairSecond != null) {
                Double[] quadPoints = (Double[]) pairSecond.toArray(new Double[0]); // arrayList to Double[]
                // each quad takes eight coordinates
                int quadCount = quadPoints.length / 8;
                // Integer division drops trailing values, so 20 coordinates give 2 quads and the
                // last 4 are ignored; fewer than 8 skip the pair before any annotation is created.
                if (quadCount == 0) {
                    continue;
                }

                // The starting rectangle spans the first and third points of the first quad, so
                // the quad (10,20, 50,20, 50,40, 10,40) gives Rect(10,20,50,40).
                Rect rect = new Rect(quadPoints[0], quadPoints[1], quadPoints[4], quadPoints[5]);
                Redaction redaction = Redaction.x(pdfDoc, rect);
                Page.AnnotPushBack(pdfDoc.i(pageNum).a, redaction.a);

                boolean textMarkupAdobeHack = tm.isTextMarkupAdobeHack();

                com.soldebex.pdf.m_2 rotX = new com.soldebex.pdf.m_2();
                com.soldebex.pdf.m_2 rotY = new com.soldebex.pdf.m_2();
                com.soldebex.pdf.m_2 rotDx = new com.soldebex.pdf.m_2();
                com.soldebex.pdf.m_2 rotDy = new com.soldebex.pdf.m_2();
                // The same four point objects and holder are reused for every quad and overwritten
                // on each pass.
                q4.g_2 mapRot = new q4.g_2(rotX, rotY, rotDx, rotDy);
                for (int k = 0; k < quadCount; ++k) {
                    rotX.a = quadPoints[k * 8];
                    rotX.b = quadPoints[k * 8 + 1];
                    rotY.a = quadPoints[k * 8 + 2];
                    rotY.b = quadPoints[k * 8 + 3];
                    rotDx.a = quadPoints[k * 8 + 4];
                    rotDx.b = quadPoints[k * 8 + 5];
                    rotDy.a = quadPoints[k * 8 + 6];
                    rotDy.b = quadPoints[k * 8 + 7];

                    // With the flag set, the quad's slots are filled as fourth point, third point,
                    // first point, second point; otherwise the points keep their order.
                    if (textMarkupAdobeHack) {
                        mapRot.b = rotDx;
                        mapRot.a = rotDy;
                        mapRot.c = rotX;
                        mapRot.d = rotY;
                    } else {
                        mapRot.a = rotX;
                        mapRot.b = rotY;
                        mapRot.c = rotDx;
                        mapRot.d = rotDy;
                    }
                    redaction.y(k, mapRot);
                }

                h1_2.a(this.owner, redaction);
                redaction.m();
                this.owner.a_5.a2(redaction, pageNum);
                annots.put(redaction, pageNum);
            }
        }

        // The event fires only when at least one redaction was made.
        if (!annots.isEmpty()) {
            tm.raiseAnnotationsAddedEvent(annots);
        }

    }
}
