package com.oracle.aconex.data.mail.models

import r6.c_2

/**
 * mailDetails must be given but may be null. mailThreads defaults to null.
 */
class MailThreadsResponse(@c_2("mailDetails") var mailDetails: MailDetail?, @c_2("mailThreads") var mailThreads: MailThreads? = null)
