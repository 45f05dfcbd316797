/**
 * The game screen's list of the map's monsters: the selected row is the hunt's target, and
 * rows are shown from the scroll index on.
 */
public final class UiPanel {

    public static UiPanel instance = new UiPanel();
    public final Rows list = new Rows();

    public static final class Rows {

        /**
         * -1 means no row is selected.
         */
        public int selected = -1;
        /**
         * 0 at first, so rows are drawn from the top.
         */
        public int scrollIndex;

        public void setSelected(int index) {
            selected = index;
        }

        public void setScrollIndex(int index) {
            scrollIndex = index;
        }
    }
}
