/*
 * Seven rank tiers, each with a level from 1 to 7 and a display title; ALL holds them in
 * declaration order, lowest first.
 */
package app.ranking;

public enum Rank {
   L1(1, "Pupil"),
   L2(2, "Specialist"),
   L3(3, "Expert"),
   L4(4, "Master"),
   L5(5, "International Master"),
   L6(6, "Grandmaster"),
   L7(7, "Legendary Grandmaster");

   public static Rank[] ALL = values();
   public final int level;
   public final String title;

   private Rank(int level, String title) {
      this.level = level;
      this.title = title;
   }
}
