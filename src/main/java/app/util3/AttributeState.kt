package app.util3

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * The values an attribute list offers ([allValues]) and those picked from them
 * ([selectedValues]); [kind] tells which list the state belongs to.
 */
class AttributeState(val kind: Int) {
    val allValues: MutableList<MailSelectValueDto> = ArrayList()
    val selectedValues: MutableList<MailSelectValueDto> = ArrayList()
}
