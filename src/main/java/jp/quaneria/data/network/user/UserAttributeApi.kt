package jp.quaneria.data.network.user

import a1.f0.a
import a1.f0.f
import a1.f0.n
import a1.x

import s0.c.p

import u0.e

interface UserAttributeApi {

    /**
     * Reading and updating share the path "user/attribute"; only the annotation and signature
     * differ.
     */
    @f("user/attribute")
    suspend fun getUserProfile(): x<UserAttributes>

    @n("user/attribute")
    fun updateUserProfile(@a payload: UserAttributes): p<x<e>>
}
