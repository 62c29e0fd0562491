package app.qr.level;

// The four error correction levels, each with its encoded value.
public enum ErrorLevel {

  /**
   * Declaration order and encoded value differ, so use value rather than ordinal when encoding.
   */
  L('\001'),
  M('\000'),
  Q('\003'),
  H('\002');

  public final int value;

  private ErrorLevel(int val) {
    value = val;
  }

}
