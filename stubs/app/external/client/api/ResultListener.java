// Stand-in for an outside client library's result callback (code 0 = OK).
package app.external.client.api;

public interface ResultListener {
  void onResult(int resultCode);
}
