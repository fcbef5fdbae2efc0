package com.org.kexun.model.bean

import java.io.Serializable

class FxBean : Serializable
