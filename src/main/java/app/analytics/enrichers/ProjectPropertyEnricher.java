/*
 * Remembers the project from the latest project-select event in instance fields and lays its id
 * and short name over a copy of each event's properties, so one enricher carries that project
 * across calls until another project-select event replaces it.
 */
package app.analytics.enrichers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.events.AutoLoginEvent;
import app.analytics.events.LoginSuccessEvent;
import app.analytics.events.ProjectSelectEvent;
import app.analytics.events.PropertyHolder;

public final class ProjectPropertyEnricher implements PropertyEnricher {
    public String projectId;
    public String projectShortName;

    @Override
    public final void enrich(PropertyHolder propertyHolder) {
        // Login and auto-login events change no state here; only a project-select event updates
        // the two fields.
        if (propertyHolder instanceof LoginSuccessEvent) {
            LoginSuccessEvent obj = (LoginSuccessEvent) propertyHolder;
        } else if (propertyHolder instanceof AutoLoginEvent) {
            AutoLoginEvent obj = (AutoLoginEvent) propertyHolder;
        } else if (propertyHolder instanceof ProjectSelectEvent) {
            // Remember the selected project for all later events
            ProjectSelectEvent obj = (ProjectSelectEvent) propertyHolder;
            this.projectId = obj.getProjectId();
            this.projectShortName = obj.getProjectShortName();
        }
        propertyHolder.getName();
        Map<String, String> allProperties = propertyHolder.getProperties();
        // The copy is insertion-ordered, and put keeps an existing key in its slot, so {a=1,
        // projectId=old} with a stored id p7 becomes {a=1, projectId=p7}.
        LinkedHashMap<String, Object> mergedProperties = new LinkedHashMap<String, Object>(allProperties);
        String currentProjectId = this.projectId;
        // Before the first project-select event both fields are null, so no key is added.
        if (currentProjectId != null) {
            Object obj = mergedProperties.put("projectId", currentProjectId);
        }
        String currentShortName = this.projectShortName;
        if (currentShortName != null) {
            Object obj = mergedProperties.put("projectShortName", currentShortName);
        }
    }
}
