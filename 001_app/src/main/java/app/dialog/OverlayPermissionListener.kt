package app.dialog

/** The host of an overlay permission dialog. */
interface OverlayPermissionListener
