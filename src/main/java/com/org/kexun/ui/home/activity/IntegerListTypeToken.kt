/*
 * Subclasses Gson's TypeToken to capture the generic type List<Int> for deserializing JSON integer
 * arrays.
 */
package com.org.kexun.ui.home.activity

import com.google.gson.reflect.TypeToken

internal class IntegerListTypeToken : TypeToken<List<Int>>()
