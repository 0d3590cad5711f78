// Stands in for Volley's RequestFuture.
package client;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture {
}
