// Stand-in for okio's Timeout: a source's deadline; the in-memory buffers here never wait.
package app.bytes

/**
 * Carries no deadline or timeout, unlike okio's Timeout.
 */
class Timeout
