/* Stand-in for the native library msaoaidsec that MyApplication loads at start (a device
 * identifier SDK's library, not served here). It is empty: the app only loads it. */
