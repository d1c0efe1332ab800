// Stand-in for an obfuscated Crashlytics native component.
package cb

interface a_2
