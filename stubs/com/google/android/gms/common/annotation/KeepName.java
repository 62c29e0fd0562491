// Stands in for Play services' KeepName: marks a member whose name must be kept.
package com.google.android.gms.common.annotation;

public @interface KeepName {
}
