/*
 * Declares an inline contract function that accepts a ContractBuilder lambda and returns without
 * calling it.
 */
package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ContractBuilder
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
@SinceKotlin("1.3")
public inline fun contract(builder: (ContractBuilder) -> Unit) {
    // The builder is never invoked.
}
