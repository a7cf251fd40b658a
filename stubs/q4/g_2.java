// Stands in for the commercial PDF SDK's quad point (not served), under the name the tree's pdf/utils/j1_2 gives it:
// four corners of a text quad.
package q4;

import com.soldebex.pdf.m_2;

public class g_2 {
    public m_2 a;
    public m_2 b;
    public m_2 c;
    public m_2 d;

    public g_2(m_2 a, m_2 b, m_2 c, m_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
