package com.oracle.aconex.domain.mail.dtos

import com.oracle.aconex.data.utils.UrlProvider

/**
 * Parameters of a mail request: each kind names the endpoint key it is sent to.
 */
interface ImailParams {
    /**
     * The URL template of the request, taken from urlProvider; flag is the request kind's own
     * switch (reply flow, GET api, ...), which most kinds ignore.
     */
    fun getUrl(urlProvider: UrlProvider, flag: Boolean = false): String
}
