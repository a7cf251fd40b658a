/*
 * Mutable state for picking directory recipients: a project, three directory lists, a selected tab
 * and several untyped value lists, plus a type key.
 */
package app.mail.form;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import java.util.ArrayList;

public final class DirectoryState {
    public final ArrayList<Object> typeValues;
    public ArrayList<Object> selected;
    public final ArrayList<Object> pending;
    public ProjectDirectoryDto project;
    public ArrayList<DirectoryDto> directories;
    public ArrayList<DirectoryDto> recentDirectories;
    public ArrayList<DirectoryDto> allDirectories;
    public TabLayout.Tab tabs;
    public ArrayList<Object> values;
    public String typeKey;

    /**
     * Allocates empty lists for typeValues, pending and the three directory lists, but leaves
     * selected and values null, so those two must be assigned before use. typeKey starts as
     * "typeTo".
     */
    public DirectoryState() {
        typeValues = new ArrayList<>();
        pending = new ArrayList<>();
        directories = new ArrayList<>();
        recentDirectories = new ArrayList<>();
        allDirectories = new ArrayList<>();

        typeKey = "typeTo";
    }
}
