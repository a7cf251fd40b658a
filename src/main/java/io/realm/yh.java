/*
 * Declares realmGet$/realmSet$ accessor pairs linking an Integer userId and an OrganizationStat to
 * an Integer count; all three may be null.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.stats.OrganizationStat;

public interface yh {

    public Integer realmGet$userId();

    public void realmSet$userId(Integer value);

    public OrganizationStat realmGet$organization();

    public void realmSet$organization(OrganizationStat value);

    public Integer realmGet$count();

    public void realmSet$count(Integer value);
}
