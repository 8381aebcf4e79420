// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package shared;

public interface LoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable failure);
}
