package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_itp_itpModels_SectionActivitiesResponseRealmProxyInterface;
import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one page of activities. The page values are boxed Integers and may be null, so unboxing
 * them into int throws a NullPointerException.
 */
public class SectionActivitiesResponse extends RealmObject implements com_oracle_aconex_data_itp_itpModels_SectionActivitiesResponseRealmProxyInterface {

    @SerializedName("activities")
    private RealmList<ItpActivity> activities;

    @SerializedName("pageNumber")
    private Integer pageNumber;

    @SerializedName("resultsOnPage")
    private Integer resultsOnPage;

    @SerializedName("totalPages")
    private Integer totalPages;

    @SerializedName("totalResults")
    private Integer totalResults;

    /**
     * The proxy branch runs only for Realm-generated subclasses.
     */
    public SectionActivitiesResponse(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).L();
        }
    }

    /**
     * Null on an unmanaged instance until set. The returned list is the stored one.
     */
    public final RealmList<ItpActivity> getActivities() {
        return realmGet$activities();
    }

    /**
     * Nothing here checks that pageNumber is within totalPages or that resultsOnPage matches the
     * size of activities.
     */
    public final Integer getPageNumber() {
        return realmGet$pageNumber();
    }

    public final Integer getResultsOnPage() {
        return realmGet$resultsOnPage();
    }

    public final Integer getTotalPages() {
        return realmGet$totalPages();
    }

    public final Integer getTotalResults() {
        return realmGet$totalResults();
    }

    public final void setActivities(RealmList<ItpActivity> RealmList) {
        realmSet$activities(RealmList);
    }

    public final void setPageNumber(Integer num) {
        realmSet$pageNumber(num);
    }

    public final void setResultsOnPage(Integer num) {
        realmSet$resultsOnPage(num);
    }

    public final void setTotalPages(Integer num) {
        realmSet$totalPages(num);
    }

    public final void setTotalResults(Integer num) {
        realmSet$totalResults(num);
    }

    /**
     * Raw RealmList; only the typed getter fixes the element type.
     */
    @Override
    public RealmList realmGet$activities() {
        return this.activities;
    }

    @Override
    public Integer realmGet$pageNumber() {
        return this.pageNumber;
    }

    @Override
    public Integer realmGet$resultsOnPage() {
        return this.resultsOnPage;
    }

    @Override
    public Integer realmGet$totalPages() {
        return this.totalPages;
    }

    @Override
    public Integer realmGet$totalResults() {
        return this.totalResults;
    }

    @Override
    public void realmSet$activities(RealmList realmList) {
        this.activities = realmList;
    }

    @Override
    public void realmSet$pageNumber(Integer num) {
        this.pageNumber = num;
    }

    @Override
    public void realmSet$resultsOnPage(Integer num) {
        this.resultsOnPage = num;
    }

    @Override
    public void realmSet$totalPages(Integer num) {
        this.totalPages = num;
    }

    @Override
    public void realmSet$totalResults(Integer num) {
        this.totalResults = num;
    }
}
