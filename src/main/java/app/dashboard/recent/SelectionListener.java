/*
 * Callback interface with a single method that receives a DocumentDto.
 */
package app.dashboard.recent;

import document.dto.DocumentDto;

public interface SelectionListener {

    void onSelected(DocumentDto documentDto);
}
