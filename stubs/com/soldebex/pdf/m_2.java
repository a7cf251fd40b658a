// Stands in for the commercial PDF SDK's point (not served), under the name the tree's pdf/utils/j1_2 gives it.
package com.soldebex.pdf;

/** A point in page space: a is x, b is y. */
public class m_2 {
    public double a;
    public double b;
}
