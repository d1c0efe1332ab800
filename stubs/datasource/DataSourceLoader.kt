// Stand-in for an animation library's keyframe set: empty or not, its progress range and current keyframe.
package datasource

import recorder.MediaRecorderSettings

interface DataSourceLoader {
    fun isEmpty(): Boolean

    fun getStartProgress(): Float

    fun getEndProgress(): Float

    fun isValueChanged(progress: Float): Boolean

    fun isCachedValue(progress: Float): Boolean

    fun getCurrent(): MediaRecorderSettings
}
