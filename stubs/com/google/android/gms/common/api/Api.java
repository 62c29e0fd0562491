// Stands in for Play services' Api: the key of an API that GoogleApiClient.Builder adds.
package com.google.android.gms.common.api;

public final class Api<O> {
  public interface AnyClient {
  }
}
