package com.oracle.aconex.domain.mail.dtos

/**
 * The mail list response that MailListRepoResult's LiveData carries. The tree reads no member of
 * it, so it holds none.
 */
class MailListResponseDataDto
