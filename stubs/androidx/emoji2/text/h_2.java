// Stand-in for emoji2's FontRequestEmojiCompatConfig: its metadata loader.
package androidx.emoji2.text;

public final class h_2 {
    public final u_2 a;

    public h_2(u_2 a) {
        this.a = a;
    }
}
