package unnamed

/** Whether the user closed the home page's floating banner (for this run of the app). */
object BannerCloseState {
    private var closed = false

    @JvmStatic
    fun isClosed(): Boolean = closed

    @JvmStatic
    fun setClosed(closed: Boolean) {
        this.closed = closed
    }
}
