// Stands in for Play services' Scope: an OAuth scope that GoogleApiClient.Builder adds.
package com.google.android.gms.common.api;

public final class Scope {
}
