// Stand-in for a database library's names of the open-helper callbacks.
package app.media.codec

enum class CallbackName { ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN }
