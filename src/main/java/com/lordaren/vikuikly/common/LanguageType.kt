/*
 * Defines a closed set of five language choices as enum constants.
 */
package com.lordaren.vikuikly.common

enum class LanguageType {
    English,
    Japanese,
    ChineseHans,
    ChineseHant,
    Tai;
}
