package app.common

/**
 * Built once by the drawings list presenter when it starts; it keeps no state and offers its
 * callers no members.
 */
class AvScanDialogShowListener
