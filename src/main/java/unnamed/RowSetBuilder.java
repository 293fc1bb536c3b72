package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a row set; its collector reads the rows built so far. */
final class RowSetBuilder {
    List rows = new ArrayList();
}
