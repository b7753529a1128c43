package reasoning.reasoning.reasoning;

/**
 * One row read by SqlLiteDbHelper: a topic row (title, description) or a quiz question (title is
 * the question, one to four are the options, description explains the answer).
 */
public class LalRowsData {
    private int id;
    private String title, description, one, two, three, four;

    public void setID(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }

    public String getFour() {
        return four;
    }
}
