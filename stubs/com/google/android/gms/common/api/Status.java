// Stands in for Play services' Status: a call's status code.
package com.google.android.gms.common.api;

public final class Status implements Result {
  public final int code;

  public Status(int code) {
    this.code = code;
  }

  public int getStatusCode() {
    return code;
  }

  @Override
  public Status getStatus() {
    return this;
  }
}
