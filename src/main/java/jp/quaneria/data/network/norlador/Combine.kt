package jp.quaneria.data.network.norlador

/**
 * The three results of a zip, kept in argument order.
 */
data class Combine<T1, T2, T3>(
    val t1: T1,
    val t2: T2,
    val t3: T3
)
