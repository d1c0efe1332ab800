// Stand-in for a reflection library's interface that a lock-based storage manager also implements.
package si

interface RatingCallback
