package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl
import kotlin.internal.InlineOnly

@ExperimentalContracts
@ContractsDsl
@InlineOnly
@SinceKotlin("1.3")
public inline fun contract(builder: (ContractBuilder) -> Unit) {
    // The builder is never invoked.
}
