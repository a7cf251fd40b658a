/*
 * Holds one mail form field definition as ten mutable, nullable properties, and gives it value
 * equality. equals and hashCode read the same ten fields, so two equal instances always produce
 * the same hash.
 */
package com.oracle.aconex.domain.mail.dtos

import java.util.ArrayList

/**
 * The class is open and equals uses an is check, so a subclass instance can equal a base instance
 * when all ten fields match.
 */
open class MailFormDto {

    var primaryKey: String? = null

    var parentMailtypeId: String? = null

    var type: String? = null

    var mandatory: Boolean? = null

    var hinttext: String? = null

    var label: String? = null

    var identifier: String? = null

    /**
     * ArrayList equality compares entries in order, so this list is equal only when each element's
     * own equals matches.
     */
    var specifications: ArrayList<MailSpecificationDto>? = null

    var order: Int? = null

    var projectId: String? = null

    /**
     * Override equals method for MailFormDto comparison
     *
     * @param other Object to compare this instance with
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MailFormDto) return false
        if (parentMailtypeId != other.parentMailtypeId) return false
        if (type != other.type) return false
        if (mandatory != other.mandatory) return false
        if (hinttext != other.hinttext) return false
        if (label != other.label) return false
        if (identifier != other.identifier) return false
        if (specifications != other.specifications) return false
        if (order != other.order) return false
        if (projectId != other.projectId) return false
        if (primaryKey != other.primaryKey) return false

        return true
    }

    /**
     * Each field is folded in with the multiply-by-31 step, and a null field adds 0. Every field
     * is a var, so a change after insertion into a hash set moves the hash.
     */
    override fun hashCode(): Int {
        var result = parentMailtypeId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (mandatory?.hashCode() ?: 0)
        result = 31 * result + (hinttext?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (specifications?.hashCode() ?: 0)
        // An Int's hash is its own value, so order is added directly. With order 3 and every
        // earlier field null, this step gives 3.
        result = 31 * result + (order ?: 0)
        result = 31 * result + (projectId?.hashCode() ?: 0)
        result = 31 * result + (primaryKey?.hashCode() ?: 0)
        return result
    }
}
