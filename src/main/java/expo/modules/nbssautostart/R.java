package expo.modules.nbssautostart;

public final class R {
  private R() {}
}
