/*
 * A phone-book name and number; the only constructor requires both, so the empty defaults are
 * always replaced.
 */
package com.solronix.auto.data.model.bike.share

class PhoneBookEntity {
    var phoneNumber: String = ""
    var name: String = ""

    constructor(phoneNumber: String, name: String) {
        this.phoneNumber = phoneNumber
        this.name = name
    }
}
