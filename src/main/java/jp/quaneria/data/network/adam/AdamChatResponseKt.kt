package jp.quaneria.data.network.adam
