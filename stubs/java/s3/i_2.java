// Stand-in for a shrunk coroutines symbol: a named marker value.
package s3;

public final class i_2 {

    public final String name;

    public i_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
