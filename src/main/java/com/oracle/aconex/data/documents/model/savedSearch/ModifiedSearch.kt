/*
 * Holds the criteria of a saved document search as one mutable Gson model, which Gson can read
 * from or write to JSON. Most criteria are nullable strings, one per JSON key. The date criteria
 * come in triples that share a prefix: a "1" value, a "2" value and a "Qualifier" value, such as
 * approved1, approved2 and approvedQualifier. Paging is carried by pageNo and pageSize, the owner
 * by orgId and userId, and nested project criteria by SSProjectFields. Because this is a data
 * class, equals, hashCode and copy compare or copy every constructor property, all of which can be
 * reassigned after construction.
 */
package com.oracle.aconex.data.documents.model.savedSearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModifiedSearch(
    @SerializedName("attribute1")
    @Expose
    var attribute1: String?,
    @SerializedName("attribute2")
    @Expose
    var attribute2: String?,
    @SerializedName("attribute3")
    @Expose
    var attribute3: String?,
    @SerializedName("attribute4")
    @Expose
    var attribute4: String?,
    @SerializedName("author")
    @Expose
    var author: String?,
    @SerializedName("category")
    @Expose
    var category: String?,
    @SerializedName("contractNumber")
    @Expose
    var contractNumber: String?,
    @SerializedName("contractorDocumentNumber")
    @Expose
    var contractorDocumentNumber: String?,
    @SerializedName("contractorRev")
    @Expose
    var contractorRev: String?,
    @SerializedName("description")
    @Expose
    var description: String?,
    @SerializedName("discipline")
    @Expose
    var discipline: String?,
    @SerializedName("docno")
    @Expose
    var docno: String?,
    @SerializedName("docstatus")
    @Expose
    var docstatus: String?,
    @SerializedName("doctype")
    @Expose
    var doctype: String?,
    @SerializedName("pageNo")
    var pageNo: Int = 0,
    @SerializedName("pageSize")
    var pageSize: Int = 0,
    @SerializedName("projectFields")
    @Expose
    var projectFields: SSProjectFields? = null,
    @SerializedName("reviewstatus")
    @Expose
    var reviewstatus: String?,
    @SerializedName("revision")
    @Expose
    var revision: String?,
    @SerializedName("selectList1")
    @Expose
    var selectList1: String?,
    @SerializedName("selectList2")
    @Expose
    var selectList2: String?,
    @SerializedName("selectList3")
    @Expose
    var selectList3: String?,
    @SerializedName("selectList4")
    @Expose
    var selectList4: String?,
    @SerializedName("selectList5")
    @Expose
    var selectList5: String?,
    @SerializedName("selectList6")
    @Expose
    var selectList6: String?,
    @SerializedName("selectList7")
    @Expose
    var selectList7: String?,
    @SerializedName("selectList8")
    @Expose
    var selectList8: String?,
    @SerializedName("selectList9")
    @Expose
    var selectList9: String?,
    @SerializedName("selectList10")
    @Expose
    var selectList10: String?,
    @SerializedName("title")
    @Expose
    var title: String?,
    @SerializedName("vdrcode")
    @Expose
    var vdrcode: String?,
    @SerializedName("vendorDocumentNumber")
    @Expose
    var vendorDocumentNumber: String?,
    @SerializedName("vendorRev")
    @Expose
    var vendorRev: String?,
    @SerializedName("date11")
    @Expose
    var date11: String?,
    @SerializedName("date12")
    @Expose
    var date12: String?,
    @SerializedName("date1Qualifier")
    @Expose
    var date1Qualifier: String?,
    @SerializedName("milestonedate1")
    @Expose
    var milestonedate1: String?,
    @SerializedName("milestonedate2")
    @Expose
    var milestonedate2: String?,
    @SerializedName("milestonedateQualifier")
    @Expose
    var milestonedateQualifier: String?,
    @SerializedName("forreview1")
    @Expose
    var forreview1: String?,
    @SerializedName("forreview2")
    @Expose
    var forreview2: String?,
    @SerializedName("forreviewQualifier")
    @Expose
    var forreviewQualifier: String?,
    @SerializedName("markupLastModifiedDate1")
    @Expose
    var markupLastModifiedDate1: String?,
    @SerializedName("markupLastModifiedDate2")
    @Expose
    var markupLastModifiedDate2: String?,
    @SerializedName("markupLastModifiedDateQualifier")
    @Expose
    var markupLastModifiedDateQualifier: String?,
    @SerializedName("markupdate1")
    @Expose
    var markupDate1: String?,
    @SerializedName("markupdate2")
    @Expose
    var markupDate2: String?,
    @SerializedName("markupdateQualifier")
    @Expose
    var markupDateQualifier: String?,
    @SerializedName("uploaddate1")
    @Expose
    var uploadDate1: String?,
    @SerializedName("uploaddate2")
    @Expose
    var uploadDate2: String?,
    @SerializedName("uploaddateQualifier")
    @Expose
    var uploadDateQualifier: String?,
    @SerializedName("toclient1")
    @Expose
    var toClient1: String?,
    @SerializedName("toclient2")
    @Expose
    var toClient2: String?,
    @SerializedName("toclientQualifier")
    @Expose
    var toClientQualifier: String?,
    @SerializedName("approved1")
    @Expose
    var approved1: String?,
    @SerializedName("approved2")
    @Expose
    var approved2: String?,
    @SerializedName("approvedQualifier")
    @Expose
    var approvedQualifier: String?,
    @SerializedName("date21")
    @Expose
    var date21: String?,
    @SerializedName("date22")
    @Expose
    var date22: String?,
    @SerializedName("date2Qualifier")
    @Expose
    var date2Qualifier: String?,
    @SerializedName("plannedsubmissiondate1")
    @Expose
    var plannedSubmissionDate1: String?,
    @SerializedName("plannedsubmissiondate2")
    @Expose
    var plannedSubmissionDate2: String?,
    @SerializedName("plannedsubmissiondateQualifier")
    @Expose
    var plannedSubmissionDateQualifier: String?,
    @SerializedName("revisiondate1")
    @Expose
    var revisionDate1: String?,
    @SerializedName("revisiondate2")
    @Expose
    var revisionDate2: String?,
    @SerializedName("revisiondateQualifier")
    @Expose
    var revisionDateQualifier: String?,
    @SerializedName("reviewed1")
    @Expose
    var reviewed1: String?,
    @SerializedName("reviewed2")
    @Expose
    var reviewed2: String?,
    @SerializedName("reviewedQualifier")
    @Expose
    var reviewedQualifier: String?,
    @SerializedName("received1")
    @Expose
    var received1: String?,
    @SerializedName("received2")
    @Expose
    var received2: String?,
    @SerializedName("receivedQualifier")
    @Expose
    var receivedQualifier: String?,
    @SerializedName("registered1")
    @Expose
    var registered1: String?,
    @SerializedName("registered2")
    @Expose
    var registered2: String?,
    @SerializedName("registeredQualifier")
    @Expose
    var registeredQualifier: String?,
    @SerializedName("orgId")
    @Expose
    var orgId: String = "",
    @SerializedName("userId")
    @Expose
    var userId: String = "",
    @SerializedName("packagenumber")
    @Expose
    var packagenumber: String?,
)
