/*
 * Graph-type AdamMessage with no text, holding optional odds and population entries; it is
 * timestamped at construction with order 0.0.
 */
package jp.quaneria.model.adam

import jp.quaneria.data.network.adam.Type
import jp.quaneria.data.network.norlador.ItemResult

import org.joda.time.DateTime

class AdamGraphMessage(id: String, val odds: Float?, val populations: List<ItemResult.Data.Card.Population>?) : AdamMessage(id, null, true, DateTime.now(),null, 0.0,  true,  Type.GRAPH)
