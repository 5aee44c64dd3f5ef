package com.welvavia.cashrank.network

import com.google.gson.reflect.TypeToken
import com.welvavia.cashrank.model.Offerwall

/**
 * A named subclass keeps List<Offerwall> readable at runtime for Gson despite erasure.
 */
class OfferwallListTypeToken : TypeToken<List<Offerwall>>()
