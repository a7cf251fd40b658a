package app.obleria;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the kept entries of dataList as an ArrayList.
 */
public interface EvsariaFilter {
    ArrayList filter(List dataList);
}
