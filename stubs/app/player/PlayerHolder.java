// Stand-in for the holder of a player whose state is refreshed.
package app.player;

public class PlayerHolder {
    public interface Player {
        void refresh();
    }

    public Player player;
}
