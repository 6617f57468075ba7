package belletro.com.physicsnumericalsolver;

/**
 * One row of a title list: the text shown and whether the row has been tapped.
 */
public class Model {

    private String text;
    private boolean isSelected = false;

    public Model(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Set by the list adapters when the row is tapped. Nothing reads it back yet.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
