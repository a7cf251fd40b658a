/*
 * Accepts session events through submit and exposes project list results as LiveData of one-shot
 * wrappers.
 */
package app.livedata;

import app.base.OneShot;

import androidx.lifecycle.LiveData;

import app.scp.selection.ProjectListEvent;
import app.scp.selection.SessionEvent;

public interface ResultSource {
    void submit(SessionEvent event);

    LiveData<OneShot<ProjectListEvent>> getResults();
}
