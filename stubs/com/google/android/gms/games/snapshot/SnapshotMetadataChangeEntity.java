// Stands in for Play Games' parcelled snapshot metadata change (a type the service interface names).
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChangeEntity {
}
