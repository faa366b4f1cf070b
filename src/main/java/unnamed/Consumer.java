/*
 * Callback taking one value; the album uses it for its cancel message.
 */
package unnamed;

public interface Consumer<T> {
	void accept(T t);
}
