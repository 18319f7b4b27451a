// Stand-in for the game and its config screen.
import blue.endless.jankson.Jankson;
import ua.pp.lumivoid.Config;
import ua.pp.lumivoid.util.AutoWire;

public class Game {
    public static void main(String[] args) {
        var config = Config.CONFIG;
        if (args.length == 4) {
            config.enableUpdateCheck(Boolean.parseBoolean(args[0]));
            config.darkPanels(Boolean.parseBoolean(args[1]));
            config.enableBackgroundBlur(Boolean.parseBoolean(args[2]));
            config.defaultAutoWireMode(AutoWire.valueOf(args[3]));
        }
        System.out.println(Jankson.builder().build().toJson(new Config()));
    }
}
