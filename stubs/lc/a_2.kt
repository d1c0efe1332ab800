// Stand-in for an obfuscated Firebase Remote Config interop interface.
package lc

interface a_2
