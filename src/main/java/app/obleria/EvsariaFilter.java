/*
 * Builds a list of EvsariaDisplayDto items from a raw, untyped input list.
 */
package app.obleria;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

import java.util.ArrayList;
import java.util.List;

public interface EvsariaFilter {
    ArrayList<EvsariaDisplayDto> filter(List dataList);
}
