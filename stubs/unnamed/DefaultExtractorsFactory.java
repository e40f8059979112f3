// Stand-in for ExoPlayer's DefaultExtractorsFactory: makes no extractors.
package unnamed;

public class DefaultExtractorsFactory {
}
