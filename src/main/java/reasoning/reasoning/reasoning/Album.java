package reasoning.reasoning.reasoning;

/**
 * One entry of the main grid: its title and the drawable shown on its card.
 */
public class Album {
    private String name;
    private int thumbnail;

    public Album(String name, int thumbnail) {
        this.name = name;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
