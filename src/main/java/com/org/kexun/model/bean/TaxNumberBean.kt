/*
 * Serializable record of institution name, tax number, bank, address and phone strings plus
 * istype, all empty by default.
 */
package com.org.kexun.model.bean

import java.io.Serializable

data class TaxNumberBean(
    var institution_name: String = "",
    var tax_number: String = "",
    var deposit_bank: String = "",
    var bank_account: String = "",
    var institution_address: String = "",
    var contact_phone: String = "",
    var istype: String = ""
) : Serializable
