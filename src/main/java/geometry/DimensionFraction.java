package geometry;

/**
 * Dimension with fractional number of rows and columns.
 */
public final class DimensionFraction {
    /**
     * Number of rows
     */
    public final float rows;

    /**
     * Number of columns
     */
    public final float columns;

    /**
     * Sizes are stored without checks, so fractional and negative values are kept as given.
     */
    public DimensionFraction(
            float rows,
            float columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public float getRows() {
        return rows;
    }

    public float getColumns() {
        return columns;
    }

    @Override
    public String
            toString() {
        // Labels use the longer names numberOfRows and numberOfColumns rather than the field
        // names.
        return "DimensionFraction{" +
                "numberOfRows=" + rows +
                ", numberOfColumns=" + columns +
                '}';
    }
}
