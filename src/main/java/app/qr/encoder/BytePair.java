/*
 * Holder pairing two byte arrays, stored as given without copying.
 */
package app.qr.encoder;

public final class BytePair {
  public final byte[] value1;
  public final byte[] value2;

  public BytePair(byte[] value1, byte[] value2) {
    this.value1 = value1;
    this.value2 = value2;
  }
}
