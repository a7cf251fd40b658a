/*
 * Builds the app's list of selectable instances from a JSON document embedded in the class. On
 * construction, the instances array is parsed and deserialized with Gson into Instance objects.
 * Each name is then rewritten as a localized region label followed by an uppercase identifier
 * suffix. Callers can read instanceList directly, get display strings from getInstanceNames, or
 * turn a list into InstanceInfo summaries after entries with a blank name or identifier are
 * dropped. Labels come through the Context passed in, so string resources are resolved once, at
 * construction time.
 */
package app.common

import android.content.Context
import app.instance.InstanceInfo
import com.oracle.aconex.R
import com.oracle.aconex.data.appconfig.model.Instance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class InstanceConfig(val context: Context) {

    companion object {

        /**
         * Function object passed straight to filter in toSummaries. It returns true only when both
         * name and identifier are non-null and contain a non-whitespace character, so an entry
         * with name "Europe" and identifier "  " is dropped.
         */
        object BlankInstanceFilter: Function1<Instance, Boolean> {
            override fun invoke(instance: Instance): Boolean =
                !(instance.name.isNullOrBlank() || instance.identifier.isNullOrBlank())
        }

        /**
         * Subclassing TypeToken keeps the generic argument ArrayList<Instance> available at
         * runtime despite erasure, so Gson can create Instance elements rather than untyped maps.
         */
        class InstanceListType : TypeToken<ArrayList<Instance>>() {}

        // Builds the " (IDENTIFIER)" suffix shown after an instance name.
        fun formatSuffix(instanceId: String): String {
            // An identifier of exactly "Demo" becomes "DEMO", and any identifier containing "cn1"
            // becomes "CN1/ASIA1". All others are uppercased with the root locale, so "eu1" gives
            // " (EU1)" whatever the device language. The match is case-sensitive: "demo1" takes
            // the last branch and yields " (DEMO1)".
            val instanceIdText: String = when (instanceId) {
                "Demo" -> "demo".uppercase(Locale.getDefault())
                else -> if(instanceId.contains("cn1")) {"cn1/asia1".uppercase()}
                else instanceId.uppercase(Locale.ROOT)
            }
            return " ($instanceIdText)"
        }
    }



    /**
     * Embedded configuration; only the instances array is read by init. Several entries share an
     * identifier and url (uk1 appears four times), so uid is what tells entries apart.
     */
    private val configJSON = """
        {
          "versionRequirements": {
            "hard": {
              "version": 0,
              "title": "",
              "message": "",
              "path": ""
            },
            "soft": {
              "version": 0,
              "title": "",
              "message": "",
              "path": ""
            }
          },
          "featureToggles": [
            {
              "code": "",
              "flag": false
            },
            {
              "code": "",
              "flag": false
            }
          ],
          "instances": [
            {
              "uid": "FC529C9C-4261-4C0F-BBB3-973135F2A09D",
              "identifier": "ca1",
              "name": "Canada (CA1)",
              "url": "ca1.platform.example",
              "isHeapRestricted": "false",
              "index": "0"
            },
            {
              "uid": "782D04BB-9E47-400D-8A43-A4EDF9DAA63D",
              "identifier": "uk1",
              "name": "Canada (UK1)",
              "url": "uk1.platform-uk.example",
              "isHeapRestricted": "false",
              "index": "1"
            },
            {
              "uid": "4E2FBD62-43FA-4637-A653-0F9395A56F0D",
              "identifier": "us1",
              "name": "US & Latin America",
              "url": "us1.platform.example",
              "isHeapRestricted": "false",
              "index": "2"
            },
            {
              "uid": "24EC1C84-55B8-42F6-B13E-E92116C0B6AF",
              "identifier": "uk1",
              "name": "United Kingdom",
              "url": "uk1.platform-uk.example",
              "isHeapRestricted": "false",
              "index": "3"
            },
            {
              "uid": "3572C20B-0295-48D5-A780-E8E0C4AA8725",
              "identifier": "eu1",
              "name": "Europe",
              "url": "eu1.platform.example",
              "isHeapRestricted": "false",
              "index": "4"
            },
            {
              "uid": "6AE4E0B7-1933-4CF6-88BE-B321C6940721",
              "identifier": "uk1",
              "name": "Europe",
              "url": "uk1.platform-uk.example",
              "isHeapRestricted": "false",
              "index": "5"
            },
            {
              "uid": "E3C21485-E898-433D-B8E8-B4991C0B2B7B",
              "identifier": "ksa1",
              "name": "Saudi Arabia",
              "url": "ksa1.platform.example",
              "isHeapRestricted": "false",
              "index": "6"
            },
            {
              "uid": "8B2F8042-E1E8-470E-B7D1-F4B1375E8DD9",
              "identifier": "mea",
              "name": "Rest of Middle East",
              "url": "mea.platform.example",
              "isHeapRestricted": "false",
              "index": "7"
            },
            {
              "uid": "54D407D1-6BF2-4823-BA60-9C84771C2934",
              "identifier": "uk1",
              "name": "Africa",
              "url": "uk1.platform-uk.example",
              "isHeapRestricted": "false",
              "index": "8"
            },
            {
              "uid": "447B1A79-B9B5-49C7-9ABC-B5F4DFAE099A",
              "identifier": "asia1",
              "name": "Singapore",
              "url": "asia1.platform.example",
              "isHeapRestricted": "false",
              "index": "9"
            },
            {
              "uid": "28A76C00-1DC4-4CFC-8184-DA4FD0B0D1DE",
              "identifier": "asia2",
              "name": "Japan",
              "url": "asia2.platform.example",
              "isHeapRestricted": "false",
              "index": "10"
            },
            {
              "uid": "8A3167B3-8454-460A-8ED7-280494B3E677",
              "identifier": "au1",
              "name": "Australia/NZ",
              "url": "au1.platform.example",
              "isHeapRestricted": "false",
              "index": "11"
            },
            {
              "uid": "ECE3ADAE-3939-47BD-9F0E-4EB8B281D3C6",
              "identifier": "au2",
              "name": "AU Gov",
              "url": "au2.platform.example",
              "isHeapRestricted": "true",
              "index": "12"
            },
            {
              "uid": "06CC09D0-87C2-4A94-8654-2B4E6986D772",
              "identifier": "demo1",
              "name": "Demo",
              "url": "demo1.platform.example",
              "isHeapRestricted": "false",
              "index": "13"
            }
          ]
        }
    """.trimIndent()

    /**
     * Filled once in init. Each name here already carries the localized label and suffix, unlike
     * the raw entries kept in jsonArray.
     */
    lateinit var instanceList: ArrayList<Instance>

    /**
     * Raw parsed instances array, still holding the original unlocalized names.
     */
    lateinit var jsonArray: JSONArray

    /**
     * Backing list that getInstanceNames reuses on every call.
     */
    private val instanceNames = arrayListOf<String>()


    init {
        // Generic type captured by InstanceListType, rebuilt into a TypeToken for the Gson call
        // below.
        val instanceListType = InstanceListType().type
        jsonArray = JSONObject(configJSON).getJSONArray("instances")
        val gson = Gson()
        // The array is turned back into a string because Gson reads JSON text, not org.json
        // objects. The cast is unchecked because a TypeToken rebuilt from a plain Type gives Gson
        // no static element type.
        @Suppress("UNCHECKED_CAST")
        instanceList = gson.fromJson(jsonArray.toString(), TypeToken.get(instanceListType)) as ArrayList<Instance>
        for (i in instanceList.indices){
            // Replaces each name in place. For example, "Europe" with identifier "eu1" becomes the
            // europe string resource plus " (EU1)". A name missing from getLocalizedName leaves
            // only the suffix, such as " (EU1)".
            instanceList[i].name = getLocalizedName(instanceList[i].name.toString())+ formatSuffix(instanceList[i].identifier.toString())
        }
    }

    fun getInstanceNames(): ArrayList<String> {
        // Clearing first stops repeated calls from appending duplicates. The same list object is
        // returned every time, so a list obtained earlier changes when this runs again.
        instanceNames.clear()
        for(i in instanceList.indices){
            instanceNames.add(instanceList[i].name.toString())
        }
        return instanceNames
    }

    /**
     * Names and identifiers are non-blank after the filter, so their !! assertions hold. The url
     * is also asserted and must be non-null for each kept entry. Index, heap restriction and uid
     * pass through unchanged.
     */
    fun toSummaries(instances: ArrayList<Instance>) =
        instances.filter(BlankInstanceFilter).map {
            InstanceInfo(it.name!!, it.identifier!!, it.url!!, it.index, it.isHeapRestricted, it.uid)
        }


    //  Names without a mapping resolve to an empty string.
    fun getLocalizedName(instanceName: String): String {
        // Keys cover both bare region names and names that already carry a suffix. Several test
        // environment names map to themselves unchanged, and the cn1/asia1 entries are uppercased
        // after the resource lookup.
        return when (instanceName) {
            "Demo" -> context.getString(R.string.demo)
            "Saudi Arabia" -> context.getString(R.string.saudi_arabia)
            "Africa" -> context.getString(R.string.africa)
            "Canada (CA1)" -> context.getString(R.string.canada)
            "Canada (UK1)" -> context.getString(R.string.canada)
            "Canada" -> context.getString(R.string.canada)
            "US & Latin America" -> context.getString(R.string.us_and_latin_america)
            "United Kingdom" -> context.getString(R.string.united_kingdom)
            "Europe" -> context.getString(R.string.europe)
            "Rest of Middle East" -> context.getString(R.string.rest_of_the_middle_east)
            "Singapore" -> context.getString(R.string.singapore)
            "Japan" -> context.getString(R.string.japan)
            "Australia/NZ" -> context.getString(R.string.australia_nz)
            "AU Gov" -> context.getString(R.string.australia_gov)
            "PreProd1" -> "PREPROD1"
            "Rest of Asia" -> context.getString(R.string.rest_of_asia)
            "Rest of Asia / Japan" -> context.getString(R.string.rest_of_asia_japan)
            "Rest of Asia / Japan (HK1/ASIA2)" -> context.getString(R.string.rest_of_asia_japan)
            "Singapore (ASIA1)" -> context.getString(R.string.singapore)
            "Japan (ASIA2)" -> context.getString(R.string.japan)
            "CN1 (CN1)" -> context.getString(R.string.cn1_asia1).uppercase()
            "CN1/ASIA1" -> context.getString(R.string.cn1_asia1).uppercase()
            "CN1/ASIA1 (CN1/ASIA1)" -> context.getString(R.string.cn1_asia1).uppercase()
            "ASIA1" -> context.getString(R.string.asia1).uppercase()
            "Mock-Cn1" -> "Mock-Cn1"
            "OCIPL9" -> "OCIPL9"
            "ashburnqa3" -> "ashburnqa3"
            "ashburnqa7" -> "ashburnqa7"
            "mumbaiqa5" -> "mumbaiqa5"
            "mumbaiqa19" -> "mumbaiqa19"
            "Golden QA" -> "Golden QA"
            "QA107" -> "QA107"
            "QA108" -> "QA108"
            "QA123" -> "QA123"
            "QA302" -> "QA302"
            "QA303" -> "QA303"
            "QA304" -> "QA304"
            "QA305" -> "QA305"
            "OPS1" -> "OPS1"
            "ocipl12" -> "ocipl12"
            "ocipl14" -> "ocipl14"
            "ocipl17" -> "ocipl17"
            "ocipl19" -> "ocipl19"
            "ocipl24" -> "ocipl24"
            "ocipl25" -> "ocipl25"
            "ocipl30" -> "ocipl30"
            "ocipl9" -> "ocipl9"
            "OCIPL4" -> "OCIPL4"
            "us1uat" -> "us1uat"
            else -> ""
        }
    }
}
