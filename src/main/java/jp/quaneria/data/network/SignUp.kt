/*
 * Web sign-up page addresses for the Japan and Asia sites.
 */
package jp.quaneria.data.network

object SignUp {
    const val JAPAN_WEB_SITE = "https://customer.dnaservice.example/sign_up"
    const val ASIA_WEB_SITE = "https://www.dnaservice-asia.example/users/registrations/new"
}
