/*
 * Wraps a nullable post id string with no further behavior.
 */
package app.post

class PostId(val postId: String?)
