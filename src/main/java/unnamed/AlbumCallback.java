/*
 * Callback that receives the album's result together with the album it came from.
 */
package unnamed;

public interface AlbumCallback<T, A> {
	void onResult(T result, A album);
}
