/*
 * Hands back the LiveData through which a mail list load publishes its response.
 */
package com.oracle.aconex.domain.mail.dtos

import androidx.lifecycle.LiveData

data class MailListRepoResult(
    var mailListResponseLiveDataDto: LiveData<MailListResponseDataDto>
)
