package unnamed;

/**
 * Width and height pair.
 */
public class Size {

	private final int height;
	private final int width;
	
	// String separator for toString()
	private static final String SEPARATOR = "x";
	
	// Initial capacity of the StringBuilder used in toString()
	private static final int INITIAL_CAPACITY = 9;
	
	/**
	 * 
	 * @param width		width
	 * @param height	height
	 */
	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}
	
	/**
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}
	
	/**
	 * Scale this Size by the given scaling factor
	 * @param factor scaling factor
	 * @return a new Size object scaled by the given factor
	 */
	public Size scale(float factor) {
		// Casting truncates toward zero: 101x51 scaled by 0.5 gives 50x25, and a negative factor
		// gives negative sides.
		return new Size((int)(width * factor), (int)(height * factor));
	}
	
	/**
	 * Divide this Size by the given divisor
	 * @param divisor integer divisor for both width & height
	 * @return a new Size object divided by the given divisor
	 */
	public Size divide(int divisor) {
		// Integer division truncates, so 101x51 divided by 2 gives 50x25. A divisor of 0 throws
		// ArithmeticException.
		return new Size(width / divisor, height / divisor);
	}
	
	/**
	 * @return the Size in the form of: "widthxheight"
	 */
	@Override
	public String toString() {
		// A capacity of 9 fits "1920x1080". Longer output makes the builder grow.
		StringBuilder sb = new StringBuilder(INITIAL_CAPACITY);
		sb.append(width);
		sb.append(SEPARATOR);
		sb.append(height);
		return sb.toString();
	}

	// Width and height are swapped unless the rotation is a multiple of 180
	public Size(int width, int height, int rotation) {
		// Java's % keeps the sign, so 0, -180 and 360 keep the order. Anything else swaps,
		// including 90, -90 and 45: (1920,1080,90) gives 1080x1920.
		if (rotation%180==0) {
			this.width = width;
			this.height = height;
		} else {
			this.width = height;
			this.height = width;
		}
	}

}
