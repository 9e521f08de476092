/*
 * toString always reports code 0 with a null msg and null data, whatever T is.
 */
package app.network;

public class Response2<T> {

	@Override
	public String toString() {
		return "Response{" +
				"code=" + 0 +
				", msg='" + null + '\'' +
				", data=" + null +
				'}';
	}
}
