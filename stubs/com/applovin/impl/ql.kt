// Stand-in for an obfuscated AppLovin ad object that the ad mappings read.
package com.applovin.impl

class ql
