package unnamed

/** EventBus event: a tab was asked for by name. */
class BaseTabChangedEvent(@JvmField val tab: String?)
