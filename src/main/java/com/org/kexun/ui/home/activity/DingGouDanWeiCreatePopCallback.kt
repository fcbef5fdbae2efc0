/*
 * An internal implementation of PopCallback that declares no members of its own.
 */
package com.org.kexun.ui.home.activity

import app.common.base.widget.pop.create.callback.PopCallback

internal class DingGouDanWeiCreatePopCallback : PopCallback
