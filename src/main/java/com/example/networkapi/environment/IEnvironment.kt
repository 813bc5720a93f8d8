/*
 * Contract for an environment that supplies a formal and a test string.
 */
package com.example.networkapi.environment

interface IEnvironment {
    val formal: String
    val test: String
}
