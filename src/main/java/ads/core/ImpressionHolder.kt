/*
 * Pairs an optional ad impression with an optional impression error.
 */
package ads.core

import ads.impression.AdImpression
internal data class ImpressionHolder(val impression: AdImpression?, val error: ImpressionError?)
