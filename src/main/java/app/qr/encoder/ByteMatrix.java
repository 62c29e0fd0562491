/*
 * Rectangular grid of byte cells, addressed as x then y and stored row by row, that can print
 * itself as text of ones and zeros.
 */
package app.qr.encoder;

public final class ByteMatrix {
  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Rows come first, so every accessor indexes bytes[y][x]; all cells start at 0.
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public void set(int x, int y, int value) {
    // The cast keeps only the low eight bits of value.
    bytes[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean b) {
    bytes[y][x] = (byte) (b ? 1 : 0);
  }

  /**
   * @return a string representation of the bits of the matrix as ones and zeros.
   */
  @Override
  public String toString() {
    // Each cell prints as two characters; the capacity is only a starting size, since each row
    // also adds a newline.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          // Any value other than 0 or 1 prints as two spaces, so the columns stay aligned.
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
