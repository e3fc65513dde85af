/*
 * Holds a single mutable type string for a bike-share query.
 */
package com.solronix.auto.data.model.bike.share

data class QueryBikeShareEntity(
    var type: String
)
