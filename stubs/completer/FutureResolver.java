// Stand-in for CallbackToFutureAdapter.Resolver.
package completer;

public interface FutureResolver {
    String attachCompleter(Completion completion);
}
