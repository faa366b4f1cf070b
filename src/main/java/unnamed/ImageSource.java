package unnamed;

/** Where the picture in ImageCache came from. */
public interface ImageSource {
}
