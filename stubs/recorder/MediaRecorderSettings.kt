// Stand-in for an animation library's keyframe.
package recorder

class MediaRecorderSettings
