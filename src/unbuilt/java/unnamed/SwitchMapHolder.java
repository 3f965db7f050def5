package unnamed;

public abstract class SwitchMapHolder {
  // Maps StateKind ordinals to the case numbers used by switch statements.
  public static final int[] $SwitchMap$unnamed$StateKind;

  static {
    int[] map = new int[StateKind.values().length];
    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$unnamed$StateKind = map;
  }
}
