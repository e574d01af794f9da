/*
 * Holds a fixed table of store links, looked up first by a two-letter region code and then by a
 * product name.
 */
package app.common

class ProductLinks {

    companion object {

        /**
         * The outer keys are "jp", "tw" and "sg". The "jp" map has a "Premium" entry but no
         * "Generations" entry. The "tw" and "sg" maps hold the same six entries, with
         * "Generations" and no "Premium". An unknown region or product gives null from Map.get, so
         * storeUrls["jp"]?.get("Generations") is null.
         */
        val storeUrls = mapOf(
            "jp" to mapOf(
                "GE2.0" to "https://sales.shop.example/product/genesis2",
                "Myself2.0" to "https://sales.shop.example/product/myself",
                "DIET" to "https://sales.shop.example/product/diet",
                "SKIN" to "https://sales.shop.example/product/skin",
                "SPORTS" to "https://sales.shop.example/product/sports",
                "Premium" to "https://shop.example/premium.html",
            ),
            "tw" to mapOf(
                "GE2.0" to "https://sgshop.shop-asia.example/cart/32587444912188:1?utm_source=app",
                "Myself2.0" to "https://sgshop.shop-asia.example/cart/32587447664700:1?utm_source=app",
                "DIET" to "https://sgshop.shop-asia.example/cart/add?id=7287665262652&utm_source=app",
                "SKIN" to "https://sgshop.shop-asia.example/cart/add?id=30984775958588&utm_source=app",
                "SPORTS" to "https://sgshop.shop-asia.example/cart/add?id=7722408280124&utm_source=app",
                "Generations" to "https://sgshop.shop-asia.example/cart/32331557306428:1?utm_source=app",
            ),
            "sg" to mapOf(
                "GE2.0" to "https://sgshop.shop-asia.example/cart/32587444912188:1?utm_source=app",
                "Myself2.0" to "https://sgshop.shop-asia.example/cart/32587447664700:1?utm_source=app",
                "DIET" to "https://sgshop.shop-asia.example/cart/add?id=7287665262652&utm_source=app",
                "SKIN" to "https://sgshop.shop-asia.example/cart/add?id=30984775958588&utm_source=app",
                "SPORTS" to "https://sgshop.shop-asia.example/cart/add?id=7722408280124&utm_source=app",
                "Generations" to "https://sgshop.shop-asia.example/cart/32331557306428:1?utm_source=app",
            ),
        )
    }
}
