/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.calvalin.mvvmframe.bean

class TopicMessageCountEvent
