/*
 * Subclasses Gson's TypeToken to capture the generic type List<String> for deserializing JSON
 * string arrays.
 */
package com.org.kexun.ui.home.activity

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken2 : TypeToken<List<String>>()
