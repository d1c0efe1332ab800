package app.dialog

/** The host of a storage permission dialog. */
interface StoragePermissionListener
