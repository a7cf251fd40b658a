/*
 * Stores and reads app flags and per-source issue-capture state in one private preferences file,
 * turning area, issue type and markup-tool objects to and from JSON with Gson. Every accessor
 * first reopens the file into the shared preferenceManager field, so each works without a prior
 * init call and leaves that handle set for later readers of sharedPreferences. Writes go through
 * an editor and apply, so they are queued rather than written before the call returns. Issue state
 * sits under keys that append the capture source, and resetIssueState clears it for all four
 * sources together.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import app.issues.dto.IssueTypeDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea

class AconexSharedPreferenceManager {

    /**
     * Reading this, directly or through sharedPreferences, before init or any accessor has
     * assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceManager: SharedPreferences

    /** The same handle as preferenceManager, under the name the Application and the splash set and read. */
    var sharedPreferences: SharedPreferences
        get() = preferenceManager
        set(value) {
            preferenceManager = value
        }

    /** Opens the app's preferences file into preferenceManager, as each setter does first. */
    fun init(context: Context) {
        preferenceManager = context.getSharedPreferences(
            "aconex_shared_preferences.info",
            Context.MODE_PRIVATE
        )
    }

    fun setFilterDataMigrationSuccessful(context: Context, isSuccessful: Boolean?) {
        preferenceManager = context.getSharedPreferences(
            "aconex_shared_preferences.info",
            Context.MODE_PRIVATE
        )
        val editor = preferenceManager.edit()

        // A null argument writes nothing, so the stored flag keeps its previous value; apply still
        // runs on the empty editor.
        if (isSuccessful != null) {
            editor.putBoolean(
                "IS_FILTER_DATA_MIGRATION_SUCCESSFUL",
                isSuccessful
            )
        }
        editor.apply()
    }

    fun setMigration206Successful(context: Context, migrationSuccessful: Boolean?) {
        preferenceManager = context.getSharedPreferences(
            "aconex_shared_preferences.info",
            Context.MODE_PRIVATE
        )
        val editor = preferenceManager.edit()

        if (migrationSuccessful != null) {
            editor.putBoolean(
                "IS_20_6_MIGRATION_SUCCESSFUL",
                migrationSuccessful
            )
        }
        editor.apply()
    }

    fun setLicenseAgreementAccepted(context: Context, licenseAgreementAccepted: Boolean?) {
        preferenceManager = context.getSharedPreferences(
            "aconex_shared_preferences.info",
            Context.MODE_PRIVATE
        )
        val editor = preferenceManager.edit()

        if (licenseAgreementAccepted != null) {
            editor.putBoolean(
                "LICENSE_AGREEMENT",
                licenseAgreementAccepted
            )
        }
        editor.apply()
    }

    fun getSelectedArea(context: Context, source: IssueSource?): IssueArea? {
        preferenceManager =
            context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        // The key is the prefix plus the source's value; a null source concatenates as "null", so
        // get and set with a null source still meet on the key "selected_areanull".
        val json = preferenceManager.getString("selected_area" + source?.value, null)
        return if (json != null) {
            Gson().fromJson(json, IssueArea::class.java)
        } else null
    }

    fun setSelectedArea(context: Context, value: IssueArea?, source: IssueSource?) {
        preferenceManager =
            context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = preferenceManager.edit()
        // A null area passes null to putString, which removes the key, so a later getSelectedArea
        // returns null.
        val json = if (value == null) null else Gson().toJson(value)
        editor.putString("selected_area" + source?.value, json)
        editor.apply()
    }
    /**
     * Each call reopens the file and applies its own edit, so twelve separate edits are queued;
     * every source ends with capturing continuing and no selected area or issue type.
     */
    fun resetIssueState(context: Context) {
        setShouldContinueCapturingIssue(context, true, IssueSource.SOURCE_ISSUE)
        setShouldContinueCapturingIssue(context, true, IssueSource.SOURCE_INSPECTION)
        setShouldContinueCapturingIssue(context, true, IssueSource.SOURCE_PIN)
        setShouldContinueCapturingIssue(context, true, IssueSource.SOURCE_EVSARIA)

        setSelectedArea(context, null, IssueSource.SOURCE_ISSUE)
        setSelectedArea(context, null, IssueSource.SOURCE_INSPECTION)
        setSelectedArea(context, null, IssueSource.SOURCE_PIN)
        setSelectedArea(context, null, IssueSource.SOURCE_EVSARIA)

        setSelectedIssueType(context, IssueSource.SOURCE_ISSUE, null)
        setSelectedIssueType(context, IssueSource.SOURCE_INSPECTION, null)
        setSelectedIssueType(context, IssueSource.SOURCE_PIN, null)
        setSelectedIssueType(context, IssueSource.SOURCE_EVSARIA, null)
    }

    fun setSelectedIssueType(context: Context, source: IssueSource, value: IssueTypeDto?) {
        preferenceManager =
            context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = preferenceManager.edit()

        // strToSave stays null for a null value, which removes the key; a Gson failure stores an
        // empty string instead, so readers can meet "" as well as a missing key.
        var strToSave: String? = null

        value?.let {
            try {
                strToSave = Gson().toJson(it)
            } catch (e: Exception) {
                strToSave = ""
            }
        }

        // Unlike the area and capture keys, this key puts the enum constant's name before the
        // suffix, not its value, so the two key patterns differ.
        editor.putString("${source.name}selected_issue_type", strToSave)
        editor.apply()
    }

    fun getDrawingLastUpdatedTime(context: Context): Long? {
        preferenceManager = context.getSharedPreferences(
            "aconex_shared_preferences.info",
            Context.MODE_PRIVATE
        )
        // An unset time reads as 0L, so despite the nullable return type this never yields null.
        return preferenceManager.getLong(
            "Drawing_last_updated_time",
            0L
        )
    }

    /**
     * The documents list's last refresh time, the time stamp its refresh work is stored under. As
     * with the drawings time, an unset time reads as 0L.
     */
    fun getRefreshWorkerId(context: Context): Long? {
        preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        return preferenceManager.getLong("Documents_last_updated_time", 0L)
    }

    fun setMarkUpToolList(context: Context, selectedMarkupMenuWithProperties: SelectedMarkupMenuWithProperties?) {
        preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = preferenceManager.edit()
        // Gson writes a null argument as the text "null" rather than removing the key;
        // getMarkUpToolList parses that text back to null.
        editor.putString("mark up tool list", Gson().toJson(selectedMarkupMenuWithProperties))
        editor.apply()
    }

    fun getMarkUpToolList(context: Context): SelectedMarkupMenuWithProperties? {
        preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)

        // The TypeToken gives Gson the full type; a missing key and an empty string both return
        // null without parsing.
        val typeToken = object : TypeToken<SelectedMarkupMenuWithProperties>() {}.type
        val json = preferenceManager.getString("mark up tool list", "")

        return if (json != null && json.isNotEmpty()) {
            Gson().fromJson<SelectedMarkupMenuWithProperties>(json, typeToken)
        } else null
    }

    fun getConfigServerVersion(context: Context?): String? {
        // A null context returns null without touching preferenceManager.
        return context?.let {
            preferenceManager = it.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
            preferenceManager.getString("CONFIG_SERVER_VERSION", null )
        }
    }

    fun setShouldContinueCapturingIssue(context: Context, value: Boolean, source: IssueSource?) {
        preferenceManager =
            context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = preferenceManager.edit()
        // Uses the same source-value suffix as the area keys, so a null source writes under
        // "should_continue_capturing_issuenull".
        editor.putBoolean("should_continue_capturing_issue" + source?.value, value)
        editor.apply()
    }

    fun setInspectionAssigneeDownloaded(context: Context, value: Boolean) {
        preferenceManager =
            context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = preferenceManager.edit()
        editor.putBoolean(
            "InspectionAssigneeDownloaded",
            value
        )
        editor.apply()
    }

    fun getTrackingIdForSupersede(context: Context): String? {
        preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        // An unset id and a cleared one both read as an empty string, since
        // clearTrackingIdForSupersede writes "" rather than removing the key.
        return preferenceManager.getString("trackingIdForSupersede", "")
    }

    fun clearTrackingIdForSupersede(context: Context) {
        preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        val editor = preferenceManager.edit()
        editor.putString("trackingIdForSupersede", "")
        editor.apply()
    }

    fun isSaveToGalleryEnabled(context: Context) : Boolean {
        preferenceManager =
            context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        // Saving to the gallery counts as enabled until false has been stored.
        return preferenceManager.getBoolean("save_to_gallery", true)
    }

    fun resetLobbyUpgradeBanner(context: Context) {
        preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        // Only false is ever written here, so the banner flag reads as not shown after this call.
        preferenceManager.edit().putBoolean("IS_LOBBY_UPGRADE_BANNER_SHOWN", false).apply()
    }
}
