/*
 * Holds five fixed arrays of integer attribute resource ids, each filled once by the static
 * initializer when the class is first loaded.
 */
package app.base;

public final class AttrIds {
    public static final int[] badgeAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] listAttrs;
    public static final int[] toolbarAttrs;

    static {
        // Sizes: toolbarAttrs 4, chipAttrs 2, cardAttrs 14 consecutive ids, badgeAttrs 2,
        // listAttrs 22 ids in ascending order.
        toolbarAttrs = new int[] {2130968828, 2130969284, 2130970190, 2130970191};

        chipAttrs = new int[] {2130969957, 2130970172};

        cardAttrs = new int[] {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589};

        badgeAttrs = new int[] {2130969277, 2130969279};

        listAttrs = new int[] {2130969575, 2130969576, 2130969581, 2130969584, 2130969585, 2130969586, 2130969587,
                2130969588, 2130969589, 2130969590, 2130969592, 2130969601, 2130969604, 2130969605, 2130969607,
                2130969613, 2130969615, 2130969616, 2130969617, 2130969619, 2130969625, 2130969626};
    }
}
