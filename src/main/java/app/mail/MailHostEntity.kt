package app.mail

import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorFieldDto

/**
 * The error updaters of the mail form name the server's field errors of a mail (see
 * MailErrorFormHandler.invokeForErrorCodes) under this name.
 */
typealias MailHostEntity = SolvaTroErrorFieldDto
