// Stand-in for Adjust's AdjustAttribution (not served here): the network an install is attributed to.
package com.adjust.sdk

/**
 * Adjust's AdjustAttribution also has tracker, campaign, adgroup and creative fields; this one
 * keeps only the network.
 */
class AdjustAttribution(@JvmField val network: String)
