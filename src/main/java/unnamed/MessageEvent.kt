package unnamed

/** EventBus event from the tutorial page's JS bridge: [type] says what [content] is for. */
class MessageEvent(@JvmField val content: String, @JvmField val type: String)
