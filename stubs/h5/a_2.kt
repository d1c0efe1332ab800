// Stand-in for an obfuscated analytics-SDK class named as a crash-guard key.
package h5

class a_2
