package portal.publishers;

/** Maps a row of a table to a row of a view of it; null leaves the row out. */
public interface RowMapper {
    Row map(Row row);
}
