// Stands in for Play Games' TurnBasedMatchConfig: variant, invitees and automatch criteria.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import java.util.ArrayList;

public final class TurnBasedMatchConfig {
  final int variant;
  final ArrayList<String> invitees;
  final Bundle criteria;

  TurnBasedMatchConfig(int variant, ArrayList<String> invitees, Bundle criteria) {
    this.variant = variant;
    this.invitees = invitees;
    this.criteria = criteria;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int variant = -1;
    private final ArrayList<String> invitees = new ArrayList<>();
    private Bundle criteria;

    public Builder setVariant(int variant) {
      this.variant = variant;
      return this;
    }

    public Builder setAutoMatchCriteria(Bundle criteria) {
      this.criteria = criteria;
      return this;
    }

    public Builder addInvitedPlayers(ArrayList<String> playerIds) {
      invitees.addAll(playerIds);
      return this;
    }

    public TurnBasedMatchConfig build() {
      return new TurnBasedMatchConfig(variant, new ArrayList<>(invitees), criteria);
    }
  }
}
